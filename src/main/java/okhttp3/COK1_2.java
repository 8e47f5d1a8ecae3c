package okhttp3;

/**
 * OkHttp's {@link OkHttpClient} under the name the minified code uses.
 */
public class COK1_2 extends OkHttpClient {

    public COK1_2() {
        super();
    }

    /** A client with the settings of the builder. */
    public COK1_2(COH1_2 builder) {
        super(builder.builder);
    }
}
