package fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import app.torlalio.FetchController;

/**
 * Fetches a page on a thread of its own, with the cookies it is given and those the site sets;
 * a page answered 200 goes to the dialog's handler as message 5, anything else to the callback's
 * retryOrFail.
 */
public final class PageFetchTask {
    /**
     * Set from another thread. A cancelled fetch still runs; it only skips the success message,
     * and its failures still reach retryOrFail.
     */
    public volatile boolean cancelled;
    public HttpURLConnection connection;
    public FetchController callback;
    public List<HttpCookie> cookies;
    public CookieManager cookieManager;

    public final void fetch(String url, String userAgent) {
        new Thread(() -> {
            try {
                URI uri = URI.create(url);
                // Made once and kept, so cookies the site set on one fetch go out with the next.
                if (cookieManager == null) {
                    cookieManager = new CookieManager();
                }
                if (cookies != null) {
                    // Only the name and value are copied, with path "/", so the given cookies go
                    // to every path of the host and their own domain, path and expiry are dropped.
                    for (HttpCookie given : cookies) {
                        HttpCookie cookie = new HttpCookie(given.getName(), given.getValue());
                        cookie.setPath("/");
                        cookieManager.getCookieStore().add(uri, cookie);
                    }
                }
                StringBuilder header = new StringBuilder();
                // HttpURLConnection sends only what a default CookieHandler adds, so the header is
                // built by hand, e.g. "a=1; b=2; " with a trailing separator.
                for (HttpCookie cookie : cookieManager.getCookieStore().get(uri)) {
                    header.append(cookie.getName()).append('=').append(cookie.getValue()).append("; ");
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                if (header.length() > 0) {
                    connection.setRequestProperty("Cookie", header.toString());
                }
                int code = connection.getResponseCode();
                // The answer's cookies are stored before the status is checked, so those set by a
                // non-200 answer are kept for the retry.
                cookieManager.put(uri, connection.getHeaderFields());
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code);
                }
                String body = read(connection.getInputStream());
                if (!cancelled) {
                    callback.owner.handler.obtainMessage(5, new Object[]{cookieManager.getCookieStore().get(uri), body}).sendToTarget();
                }
            } catch (IOException | IllegalArgumentException e) {
                callback.retryOrFail(e.toString());
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The body is always decoded as UTF-8, whatever charset the page declares.
        in.transferTo(out);
        in.close();
        return out.toString("UTF-8");
    }
}
