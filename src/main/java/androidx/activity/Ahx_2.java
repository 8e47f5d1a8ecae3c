package androidx.activity;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.download.callbacks.AudioGalleryFragment;
import app.downloader.listeners.DialogDismissListener;
import app.ui.ClickHandler;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.GalleryActivity;
import com.prinevia.videodownloader2022.services.MyFirebaseMessagingService;

/**
 * The app's lambda group of UI-thread actions; the kind picks the action and target is what it
 * acts on.
 */
public final class Ahx_2 implements Runnable {
    public final int kind;
    public final Object target;

    public Ahx_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds not listed reach default and do nothing, so an unknown kind is ignored without
        // error.
        switch (kind) {
            // Kinds 11 and 15 share one body, and target must be a GalleryActivity or the cast
            // throws.
            case 11:
            case 15:
                // The gallery shows the "isBio" state that its switch saved.
                GalleryActivity gallery = (GalleryActivity) target;
                gallery.binding.bioSwitch.setChecked(gallery.isBio);
                return;
            case 17:
                // The audio tab's seek bar follows the playing file.
                AudioGalleryFragment fragment = (AudioGalleryFragment) ((YhXde_2) target).target;
                // The player is null until a file is played, so the tick then does nothing.
                if (fragment.mediaPlayer != null) {
                    ((SeekBar) fragment.binding.seekBar).setProgress(fragment.mediaPlayer.getCurrentPosition());
                }
                return;
            case 18: {
                // The in-app rate dialog of a "rate2" push message, over whatever is on screen.
                MyFirebaseMessagingService service = (MyFirebaseMessagingService) target;
                Dialog dialog = new Dialog(service);
                dialog.setContentView(R.layout.dialog_rate);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // The window's own attributes are copied first, so only the type and width change.
                params.copyFrom(dialog.getWindow().getAttributes());
                // The overlay type lets a service, which has no activity window, show the dialog;
                // it needs the draw-over-apps permission.
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The same params object is kept in the service's static field and also applied to
                // the window.
                MyFirebaseMessagingService.layoutParams = params;
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.rateNow).setOnClickListener(new ClickHandler(5, service, dialog));
                dialog.findViewById(R.id.rateLater).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
            }
            default:
                return;
        }
    }
}
