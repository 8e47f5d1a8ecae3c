/*
 * A ViewHolder that looks up the views of a story row once, at construction, and exposes four of
 * them as fields for binding. The casts assume each id refers to a widget of the matching type.
 * findViewById returns null when an id is absent from the inflated layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class StoryItemHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout placeLayout;
    public final ImageView storyImage;
    public final ImageView videoImage;
    public final ImageView downloadButton;

    public StoryItemHolder(View view) {
        super(view);
        placeLayout = (RelativeLayout) view.findViewById(R.id.relativinstastoryplace);
        // The name text and the click layout are looked up only into locals here.
        TextView userNameView = (TextView) view.findViewById(R.id.profileUserName);
        storyImage = (ImageView) view.findViewById(R.id.storyimgview);
        videoImage = (ImageView) view.findViewById(R.id.storyVIDview);
        downloadButton = (ImageView) view.findViewById(R.id.downloadID);
        LinearLayout clickLayout = (LinearLayout) view.findViewById(R.id.linlayoutclickinsta);
    }
}
