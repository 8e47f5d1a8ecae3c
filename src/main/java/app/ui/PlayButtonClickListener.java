/*
 * Toggles audio playback for one list row from its play button. It uses the media player, handler
 * and stop runnable held by the gallery fragment behind the adapter's click listener. A button
 * reading stop releases the player and relabels itself play. Otherwise any running player is
 * released and a new runnable for this item is posted 100 ms later. Any exception puts the label
 * back to play.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;

import app.download.callbacks.AudioGalleryFragment;

import actions.AudioClickListener;

import media.AudioItem;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final SongHolder holder;
    public final AudioItem item;

    public PlayButtonClickListener(AudioListAdapter audioListAdapter, SongHolder songHolder, AudioItem audioItem, int position) {
        this.adapter = audioListAdapter;
        this.holder = songHolder;
        this.item = audioItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioItem audioItem = this.item;
        AudioClickListener audioClickListener = (AudioClickListener) this.adapter.clickListener;
        // With no click listener set on the adapter, the tap does nothing.
        if (audioClickListener != null) {
            TextView textView = this.holder.playButton;
            AudioGalleryFragment audioGalleryFragment = (AudioGalleryFragment) audioClickListener.fragment;
            audioGalleryFragment.getClass();
            try {
                // The button's own label serves as the state: text equal to the stop string takes
                // the stop path, and any other text takes the start path.
                if (textView.getText().equals(audioGalleryFragment.getString(R.string.stop_btn))) {
                    audioGalleryFragment.mediaPlayer.stop();
                    audioGalleryFragment.mediaPlayer.reset();
                    audioGalleryFragment.mediaPlayer.release();
                    // The null check on the start path below relies on this field being cleared,
                    // so a player is never released twice.
                    audioGalleryFragment.mediaPlayer = null;
                    textView.setText(audioGalleryFragment.getString(R.string.play));
                    return;
                }
                MediaPlayer mediaPlayer = audioGalleryFragment.mediaPlayer;
                // The fragment holds a single player, so one started from another row is released
                // before this item starts.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    audioGalleryFragment.mediaPlayer.reset();
                    audioGalleryFragment.mediaPlayer.release();
                    audioGalleryFragment.mediaPlayer = null;
                }
                // The runnable is built for this item and button, kept on the fragment, and run by
                // the fragment's handler 100 ms later.
                audioGalleryFragment.stopRunnable = new androidx.emoji2.text.CoB_2(audioGalleryFragment, audioItem, textView, 7);
                audioGalleryFragment.handler.postDelayed(audioGalleryFragment.stopRunnable, 100L);
            } catch (Exception unused) {
                textView.setText(audioGalleryFragment.getString(R.string.play));
            }
        }
    }
}
