/*
 * Shared static helpers: a polling wait that keeps the main looper running, a reader of enqueued
 * DownloadManager requests, and an Instagram sign-in that stores a session the way the app
 * expects. downloads relies on await, and signIn must run before the code under test reads the
 * saved preferences.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDownloadManager;

import server.InstagramServer;
import session.LoginSession;

/** Steps the tests share: waiting for the stand-in servers' replies, the enqueued downloads, a sign-in. */
final class TestSteps {
    /**
     * Only static helpers, so no instance is made.
     */
    private TestSteps() {
    }

    /** Waits for work of other threads while the main looper runs. */
    static void await(BooleanSupplier done) {
        // A ten-second deadline, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling between checks runs work that other threads posted to the UI thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping 20 ms gives background threads time to progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, because BooleanSupplier users can't declare
                // InterruptedException.
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for count enqueued downloads and gives each as "url fileName". */
    static List<String> downloads(Context context, int count) {
        ShadowDownloadManager dm = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Waits for at least count requests, yet every request present is returned, so with count
        // 1 and two enqueued both come back.
        await(() -> dm.getRequestCount() >= count);
        List<String> result = new ArrayList<>();
        // Walks ids from 0 and skips gaps, stopping once as many requests are collected as the
        // manager holds.
        for (long id = 0; result.size() < dm.getRequestCount(); id++) {
            DownloadManager.Request request = dm.getRequest(id);
            if (request != null) {
                result.add(shadowOf(request).getUri() + " " + shadowOf(request).getDestination().getLastPathSegment());
            }
        }
        return result;
    }

    /** Signs an account in at the Instagram stand-in and saves its session as the sign-in screen does. */
    static void signIn(InstagramServer server, Context context) throws Exception {
        server.addAccount("me", "pw", "4242");
        HttpURLConnection form = (HttpURLConnection) new URL("http://www.instagram.com:" + server.port() + "/accounts/login/ajax/").openConnection();
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write("username=me&password=pw".getBytes(StandardCharsets.UTF_8));
        }
        // Takes the first Set-Cookie value that starts with sessionid= and splits it on '=' or
        // ';': "sessionid=abc; Path=/" gives "abc". Without such a cookie, get() throws.
        String session = form.getHeaderFields().entrySet().stream().filter(e -> "Set-Cookie".equalsIgnoreCase(e.getKey()))
                .flatMap(e -> e.getValue().stream()).filter(c -> c.startsWith("sessionid=")).findFirst().get().split("[=;]")[1];
        // commit() writes synchronously, so the session is stored before the code under test reads
        // it.
        context.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE).edit()
                .putString("instadata", new Gson().toJson(new LoginSession("4242", session, "true"))).commit();
    }
}
