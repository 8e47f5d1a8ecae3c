package okhttp3;

/**
 * OkHttp's {@link Response} (a final class) wrapped: {@code coVde} is its code, {@code COX} its body.
 */
public class COMK_2 {
    public final Response response;
    public final int coVde;
    public final cOmV_2 COX;

    public COMK_2(Response response) {
        this.response = response;
        this.coVde = response.code();
        this.COX = response.body() == null ? null : new cOmV_2(response.body());
    }
}
