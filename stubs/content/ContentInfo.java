// Stands in for androidx.core's InputContentInfoCompat implementation interface.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri getLinkUri();

    void requestPermission();

    Uri getContentUri();

    Object getInputContentInfo();

    ClipDescription getDescription();
}
