/*
 * Runnable that hands a fetched response body to the owner's listener onSuccess. Anything the
 * listener throws is printed rather than propagated, and getClass makes a null owner fail outside
 * the try.
 */
package app.torlalio;

import java.util.List;

public final class SuccessNotifier implements Runnable {
    public final TorlaLioDialog owner;
    public final List cookieList;
    public final String body;

    public SuccessNotifier(TorlaLioDialog owner, List cookieList,
                           boolean flag, String body) {
        this.owner = owner;
        this.cookieList = cookieList;
        this.body = body;
    }

    @Override
    public final void run() {
        String responseBody = body;
        TorlaLioDialog dialog = owner;
        dialog.getClass();
        try {
            dialog.listener.onSuccess(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
