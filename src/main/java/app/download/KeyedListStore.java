/*
 * OkHttp cookie jar that keeps cookies in memory keyed only by host, so every scheme, port and
 * path on one host shares a single list. The mode is stored, but both branches behave alike.
 */
package app.download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * In-memory cookie jar that keeps one cookie list per URL key.
 */
public final class KeyedListStore implements CookieJar {
    public final int mode;
    public final HashMap store;

    public KeyedListStore(int mode) {
        this.mode = mode;
        this.store = new HashMap<>();
    }

    @Override
    public final void saveFromResponse(HttpUrl url, List cookies) {
        switch (mode) {
            case 0:
                // Each response replaces the host's whole list rather than merging into it. A
                // later response with fewer cookies therefore drops the rest.
                store.put(url.host(), cookies);
                break;
            default:
                store.put(url.host(), cookies);
                break;
        }
    }

    @Override
    public final List loadForRequest(HttpUrl url) {
        List cookies;
        switch (mode) {
            case 0:
                cookies = (List) store.get(url.host());
                break;
            default:
                cookies = (List) store.get(url.host());
                break;
        }
        // Hosts with nothing saved get a fresh empty list, so the caller never receives null.
        if (cookies == null) cookies = new ArrayList<>();
        return cookies;
    }
}
