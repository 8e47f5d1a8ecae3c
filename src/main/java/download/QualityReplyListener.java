package download;

import com.androidnetworking.error.ANError;
import com.bumptech.glide.YhZ_2;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import network.StringListener;

/**
 * The reply listener of a media-API request (kind 6, DataHolder.fetchStatusVideo): the reply maps
 * each resolution to its link, and is parsed into the qualities of the running resolve.
 */
public final class QualityReplyListener implements StringListener {
    public final Object target;
    public final int kind;

    public QualityReplyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void createRequestFromJson(String response) {
        // The handler is read when the reply arrives, so the reply goes to the newest resolve, not
        // necessarily the one that sent the request.
        new YhZ_2(new QualityRequest(DownloadVideosMain.handler), kind).createRequestFromJson(response);
    }

    @Override
    public void onError(ANError error) {
        // Errors take the same route as replies.
        new YhZ_2(new QualityRequest(DownloadVideosMain.handler), kind).onError(error);
    }
}
