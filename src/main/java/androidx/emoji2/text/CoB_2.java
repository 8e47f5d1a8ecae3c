package androidx.emoji2.text;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.download.callbacks.AudioGalleryFragment;
import app.download.callbacks.PreparedPlayerListener;
import com.prinevia.videodownloader2022.R;
import media.AudioItem;

/**
 * The app's lambda group of deferred actions; kind 7 starts playing an audio row's file.
 */
public final class CoB_2 implements Runnable {
    public final Object target;
    public final Object item;
    public final Object view;
    public final int kind;

    public CoB_2(Object target, Object item, Object view, int kind) {
        this.target = target;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // Plays the file (its path is the item's second half) and turns the button to stop.
                AudioGalleryFragment fragment = (AudioGalleryFragment) target;
                TextView button = (TextView) view;
                try {
                    fragment.mediaPlayer = new MediaPlayer();
                    fragment.mediaPlayer.setDataSource(((AudioItem) item).second);
                    fragment.mediaPlayer.setOnPreparedListener(new PreparedPlayerListener(fragment));
                    fragment.mediaPlayer.prepareAsync();
                    button.setText(fragment.getString(R.string.stop_btn));
                } catch (Exception e) {
                    e.printStackTrace();
                    button.setText(fragment.getString(R.string.play));
                }
        }
    }
}
