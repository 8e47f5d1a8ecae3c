package okhttp3.internal.connection;

import androidx.appcompat.widget.NJJhy_2;

import okhttp3.COK1_2;
import okhttp3.Call;

/**
 * OkHttp's RealCall under the name the minified code uses: the call of one request on a client.
 */
public class coJ_2 {
    public final Call call;

    public coJ_2(COK1_2 client, NJJhy_2 request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }
}
