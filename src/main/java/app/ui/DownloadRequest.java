package app.ui;

import android.content.Context;

/**
 * A found media link offered for download in a dialog: saved from the context under the name
 * prefix and the time of the tap.
 */
public final class DownloadRequest {
    public final Context context;
    public final String url;
    public final String namePrefix;

    public DownloadRequest(Context context, String url, String namePrefix) {
        this.context = context;
        this.url = url;
        this.namePrefix = namePrefix;
    }
}
