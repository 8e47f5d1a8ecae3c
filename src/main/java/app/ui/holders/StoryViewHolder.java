/*
 * Holds a story row's download, option, play and image views. They are looked up by id once, when
 * the holder is built, so later binding can reuse them.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the same object as itemView, kept under its own name.
     */
    public final View rootView;

    /**
     * findViewById returns null for an id missing from the inflated layout, so any of these views
     * may be null.
     */
    public final ImageView downloadButton, optionButton, playButton, imageView;

    public StoryViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        TextView count = itemView.findViewById(R.id.count);
        downloadButton = itemView.findViewById(R.id.download);
        optionButton = itemView.findViewById(R.id.option);
        playButton = itemView.findViewById(R.id.play);
        imageView = itemView.findViewById(R.id.image);
    }
}
