/*
 * A ViewHolder that finds a video row's user name text, main image, play button image and
 * clickable layout once, so binding can use the fields directly.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final TextView userNameText;
    public final ImageView mainImage;
    public final ImageView playButton;
    public final LinearLayout clickLayout;

    public VideoItemHolder(View view) {
        super(view);

        userNameText = (TextView) view.findViewById(R.id.profileUserName);

        mainImage = (ImageView) view.findViewById(R.id.mainImageView);

        playButton = (ImageView) view.findViewById(R.id.playButtonImage);

        // This id must refer to a LinearLayout, or the cast throws ClassCastException.
        clickLayout = (LinearLayout) view.findViewById(R.id.linlayoutclick);
    }
}
