// Stand-in for Firebase Performance Monitoring's OkHttp wrapper: runs the call, measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.COMK_2;
import okhttp3.internal.connection.coJ_2;

public class FirebasePerfOkHttpClient {

    /** Runs the call and returns its response. */
    public static COMK_2 execute(coJ_2 call) throws IOException {
        return new COMK_2(call.call.execute());
    }
}
