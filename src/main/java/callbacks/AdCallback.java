package callbacks;

/**
 * Receives a message from an ad flow.
 */
public interface AdCallback {
    /**
     * Only a text message is passed, with no status code or object.
     */
    void onMessage(String message);
}
