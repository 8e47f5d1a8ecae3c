// Stand-in for Firebase Performance Monitoring's OkHttp wrapper: runs the call, measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    /** Runs the call and returns its response. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
