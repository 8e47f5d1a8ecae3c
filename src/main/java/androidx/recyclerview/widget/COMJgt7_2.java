package androidx.recyclerview.widget;

import com.androidnetworking.error.ANError;

import network.StringListener;

/**
 * The reply listener of a media-API request (kind 6, DataHolder.fetchStatusVideo): hands the reply,
 * or its error, on to the holder that sent the request.
 */
public final class COMJgt7_2 implements StringListener {
    public final Object target;
    public final int kind;

    public COMJgt7_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void createRequestFromJson(String response) {
        ((StringListener) target).createRequestFromJson(response);
    }

    @Override
    public void onError(ANError error) {
        ((StringListener) target).onError(error);
    }
}
