package listeners;

import android.widget.SeekBar;

import app.download.callbacks.AudioGalleryFragment;

/**
 * The audio tab's seek bar: a drag by the user moves the playing file to that position.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioGalleryFragment fragment;

    public ProgressChangeListener(AudioGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek, so updates made in code don't send the player back to the
        // spot it is already at. Without a player, nothing happens.
        if (fromUser && fragment.mediaPlayer != null) {
            // The bar's range must be in milliseconds, since seekTo takes milliseconds.
            fragment.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
