package androidx.appcompat.widget;

import okhttp3.Request;

/**
 * OkHttp's {@link Request} (a final class), wrapped under the name the minified code gives it.
 */
public class NJJhy_2 {
    public final Request request;

    public NJJhy_2(Request request) {
        this.request = request;
    }
}
