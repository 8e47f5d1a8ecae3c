package okhttp3;

import androidx.appcompat.widget.NJJhy_2;

/**
 * OkHttp's {@link Request.Builder} under the name and member names the minified code uses.
 */
public class cOm2gt5_2 extends Request.Builder {

    /** url(String) */
    public cOm2gt5_2 YJN(String url) {
        url(url);
        return this;
    }

    /** method(String, RequestBody) */
    public cOm2gt5_2 YhZ(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** header(String, String) */
    public cOm2gt5_2 aux(String name, String value) {
        header(name, value);
        return this;
    }

    /** build() */
    public NJJhy_2 Ahx() {
        return new NJJhy_2(build());
    }
}
