/*
 * Caches the image views of a media row, looked up by id once when the holder is made, so binding
 * code can set the picture and the play, repost, share and delete buttons.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class MediaHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteButton;
    public final ImageView mainImage;
    public final ImageView playButton;
    public final ImageView repostButton;
    public final ImageView shareButton;

    public MediaHolder(View view) {
        super(view);
        this.mainImage = (ImageView) view.findViewById(R.id.mainImageView);
        this.playButton = (ImageView) view.findViewById(R.id.playButtonImage);
        this.repostButton = (ImageView) view.findViewById(R.id.repostID);
        this.shareButton = (ImageView) view.findViewById(R.id.shareID);
        this.deleteButton = (ImageView) view.findViewById(R.id.deleteID);
    }
}
