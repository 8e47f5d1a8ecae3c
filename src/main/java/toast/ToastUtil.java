package toast;

import android.app.Activity;
import android.media.MediaScannerConnection;

/**
 * Tells the media store that a file was deleted, so that other galleries drop it too.
 */
public final class ToastUtil {

    public static void showToast(Activity activity, String path, boolean notify) {
        // With null mime types the scanner goes by the file's extension. No completion callback is
        // given, so nothing waits for the scan.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
    }
}
