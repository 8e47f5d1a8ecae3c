// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package drawable;

import android.content.res.Resources;

import engine.FileManagerFragment;

public class BitmapDrawableResource extends FileManagerFragment {
    public BitmapDrawableResource(Resources resources, FileManagerFragment bitmap) {
    }
}
