package okhttp3;

import java.io.IOException;

import okio.BufferedSource;

/**
 * OkHttp's {@link ResponseBody} wrapped under the name and member names the minified code uses.
 */
public class cOmV_2 {
    public final ResponseBody body;

    public cOmV_2(ResponseBody body) {
        this.body = body;
    }

    /** string(): reads the whole body as text and closes it. */
    public String CoB() throws IOException {
        return body.string();
    }

    /** source() */
    public BufferedSource cOPde() {
        return body.source();
    }
}
