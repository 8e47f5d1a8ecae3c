package player;

import android.media.MediaPlayer;

/**
 * The video player's listener; its implementers override only what they need.
 */
public interface PlayerListener extends MediaPlayer.OnPreparedListener {
    @Override
    default void onPrepared(MediaPlayer mediaPlayer) {
    }
}
