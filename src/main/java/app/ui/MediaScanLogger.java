/*
 * A media scanner client that logs the path of each finished scan at debug level under a fixed
 * tag. Its connect callback does nothing.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("Video path: ", path);
    }
}
