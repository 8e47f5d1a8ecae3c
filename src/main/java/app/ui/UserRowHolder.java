package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A ViewHolder that resolves the same four view ids as StoryUserRowHolder, so both fit a row
 * inflated from a layout that contains those ids.
 */
public final class UserRowHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rowLayout;
    public final CircleImageView avatarImage;
    public final TextView usernameText;
    public final TextView fullNameText;

    public UserRowHolder(View view) {
        super(view);

        rowLayout = (LinearLayout) view.findViewById(R.id.rec_item_relativelative_layot);

        // The avatar uses the CircleImageView widget from the de.hdodenhof library, which draws
        // the image as a circle.
        avatarImage = (CircleImageView) view.findViewById(R.id.story_item_imgview);

        usernameText = (TextView) view.findViewById(R.id.rec_item_username);

        fullNameText = (TextView) view.findViewById(R.id.rec_user_fullname);
    }
}
