package listener;

/**
 * Told by TorlaLioDialog how fetching its page ended.
 */
public interface FetchListener {

    /** The page's body, fetched with its cookies. */
    void onSuccess(String body);

    /** The page could not be fetched, or the dialog was closed first. */
    void onFailure();
}
