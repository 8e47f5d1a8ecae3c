// Stand-in for PersistentCookieJar: an OkHttp cookie jar held in memory and kept across runs in preferences.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    /** A jar that starts with the cookies the persistor kept. */
    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        // Expired cookies leave memory but stay in preferences. The library removes them from
        // both.
        for (Cookie cookie : cache.live()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
