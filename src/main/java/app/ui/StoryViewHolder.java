/*
 * Holds one story cell's views: the image, its enclosing layout and a play-button overlay, looked
 * up once per holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final RelativeLayout mainLayout;
    public final ImageView playButton;

    public StoryViewHolder(View view) {
        super(view);
        this.mainLayout = (RelativeLayout) view.findViewById(R.id.mainrelativelayout);
        this.image = (ImageView) view.findViewById(R.id.myimage);
        // Cast to ImageView, so the layout's view with this id must be an image view.
        this.playButton = (ImageView) view.findViewById(R.id.playButtonImageadapter);
    }
}
