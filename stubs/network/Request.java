// Stand-in for Fast Android Networking's ANRequest (not served): sends the built request with OkHttp.
package network;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class Request {

    private static final OkHttpClient client = new OkHttpClient();
    private final GetRequestBuilder builder;

    public Request(GetRequestBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the request in the background (a POST of the form fields for a PostRequestBuilder, else a
     * GET) and hands the body of a 2xx reply, or the error, to the listener on the main thread.
     */
    public void execute(StringListener listener) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(builder.url);
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if (builder instanceof PostRequestBuilder) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : ((PostRequestBuilder) builder).bodyParams.entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            request.post(form.build());
        }
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                int code = response.code();
                response.close();
                if (code >= 200 && code < 300) {
                    main.post(() -> listener.createRequestFromJson(body));
                } else {
                    // The status code and body go only into the message here, unlike Fast Android
                    // Networking, whose ANError for a server reply also carries errorCode and
                    // errorBody.
                    main.post(() -> listener.onError(new ANError("HTTP " + code + ": " + body)));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        });
    }

    /** Sends the request and hands the reply parsed by Gson into the class, or the error, to the listener. */
    public void getAsObject(Class<?> type, NetworkCallback listener) {
        execute(new StringListener() {
            @Override
            public void createRequestFromJson(String response) {
                Object parsed;
                try {
                    parsed = new Gson().fromJson(response, type);
                } catch (RuntimeException e) {
                    listener.onError(new ANError(e));
                    return;
                }
                listener.onResponse(parsed);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Sends the request and hands the reply read as a JSON object, or the error, to the listener. */
    public void getAsJSONObject(JsonCallback listener) {
        execute(new StringListener() {
            @Override
            public void createRequestFromJson(String response) {
                JSONObject parsed;
                try {
                    parsed = new JSONObject(response);
                } catch (JSONException e) {
                    listener.onError(new ANError(e));
                    return;
                }
                listener.onResponse(parsed);
            }

            @Override
            public void onError(ANError error) {
                listener.onError(error);
            }
        });
    }
}
