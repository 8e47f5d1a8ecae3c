package okhttp3;

/**
 * OkHttp's {@link OkHttpClient.Builder} (a final class) wrapped under the name the minified code uses.
 */
public class COH1_2 {
    public final OkHttpClient.Builder builder;

    /** A builder that starts from the settings of the client. */
    public COH1_2(COK1_2 client) {
        builder = client.newBuilder();
    }
}
