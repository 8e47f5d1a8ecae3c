package app.ui;

import android.content.Context;
import android.net.Uri;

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

    /** Saves the link as "namePrefix_millis" with the extension of its path. */
    public void save() {
        String path = Uri.parse(url).getPath();
        // The extension keeps its dot: "/v/a.mp4" gives ".mp4". The millis suffix gives each tap
        // its own name.
        com.bumptech.glide.YJMde_2.saveToDownloads(context, url, namePrefix + "_" + System.currentTimeMillis(), path.substring(path.lastIndexOf('.')));
    }
}
