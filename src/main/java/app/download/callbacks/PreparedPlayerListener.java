/*
 * Starts playback once a media player finishes preparing and resets the host fragment's seek bar
 * to the beginning of the new track.
 */
package app.download.callbacks;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final AudioGalleryFragment host;

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        ((SeekBar) host.binding.seekBar).setProgress(0);
        ((SeekBar) host.binding.seekBar).setMax(host.mediaPlayer.getDuration());
        Log.d("Prog", "run: " + host.mediaPlayer.getDuration());
    }

    public PreparedPlayerListener(AudioGalleryFragment host) {
        this.host = host;
    }
}
