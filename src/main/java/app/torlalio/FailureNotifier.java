/*
 * Runnable that calls the owner's listener onFailure, catching and printing anything it throws;
 * getClass makes a null owner fail before the try.
 */
package app.torlalio;

public final class FailureNotifier implements Runnable {
    public final TorlaLioDialog owner;

    public FailureNotifier(TorlaLioDialog owner, int status, String message) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TorlaLioDialog dialog = owner;
        dialog.getClass();
        try {
            dialog.listener.onFailure();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
