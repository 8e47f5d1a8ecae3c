package cookie;

import java.net.HttpCookie;
import java.util.List;

/**
 * The cookies that a fetched page was answered with.
 */
public final class CookieStoreHolder {
    /**
     * The list is kept as given, not copied, so the caller and holder share it.
     */
    public final List<HttpCookie> cookies;

    public CookieStoreHolder(List<HttpCookie> cookies) {
        this.cookies = cookies;
    }
}
