// Stand-in for PersistentCookieJar's SetCookieCache: the cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** Adds the cookies; each replaces the one with its name, domain and path. */
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // The library's key also tells secure and host-only cookies apart.
            cookies.put(cookie.name() + "|" + cookie.domain() + "|" + cookie.path(), cookie);
        }
    }

    /** Drops the expired cookies and returns the others. */
    public synchronized List<Cookie> live() {
        cookies.values().removeIf(cookie -> cookie.expiresAt() < System.currentTimeMillis());
        return new ArrayList<>(cookies.values());
    }
}
