/*
 * Caches a song row's name and artist texts, delete icon and play button by id, once per holder,
 * for binding code to fill and attach listeners to.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class SongHolder extends RecyclerView.ViewHolder {
    public final TextView artistNameText;
    public final ImageView deleteSongButton;
    public final Button playButton;
    public final TextView songNameText;

    public SongHolder(View view) {
        super(view);
        // The casts must match the layout's widget types; a mismatch throws ClassCastException
        // here rather than at bind time.
        this.songNameText = (TextView) view.findViewById(R.id.tvSongName);
        this.deleteSongButton = (ImageView) view.findViewById(R.id.delte_song);
        this.artistNameText = (TextView) view.findViewById(R.id.tvArtistName);
        this.playButton = (Button) view.findViewById(R.id.btnPlay);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mLayout);
    }
}
