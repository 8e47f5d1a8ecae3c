package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A ViewHolder that finds the row layout, the round avatar and the two name texts of a user row
 * once, so binding does not search the view tree again.
 */
public final class StoryUserRowHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rowLayout;
    public final CircleImageView avatarImage;
    public final TextView usernameText;
    public final TextView fullNameText;

    public StoryUserRowHolder(View view) {
        super(view);

        // If this id does not refer to a LinearLayout in the layout, the cast throws
        // ClassCastException when the holder is created.
        rowLayout = (LinearLayout) view.findViewById(R.id.rec_item_relativelative_layot);

        avatarImage = (CircleImageView) view.findViewById(R.id.story_item_imgview);

        usernameText = (TextView) view.findViewById(R.id.rec_item_username);

        fullNameText = (TextView) view.findViewById(R.id.rec_user_fullname);
    }
}
