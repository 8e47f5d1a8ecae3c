/*
 * Shows a list of user search results, each row with a profile picture, full name, username and
 * verified and private icons. Clicking a row hands that user's model to ClickHandler in mode 0.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.LoginHelper;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final List users;
    public final Context context;

    public UserListAdapter(Context context, ArrayList users) {
        this.users = users;
        this.context = context;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while image loading uses the context given to the
        // constructor.
        return new SearchResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_row_bulk_downloader_layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
        UserUser userUser = (UserUser) this.users.get(position);
        // Loads the profile picture URL into the thumbnail; no placeholder or crop is set.
        LoginHelper.glideWith(this.context).load(userUser.profile_pic_url).into(searchResultViewHolder.thumbnail);
        searchResultViewHolder.nameText.setText(userUser.fullName);
        searchResultViewHolder.detailText.setText(userUser.username);
        // Visibility is set in both branches because holders are reused.
        if (!userUser.is_verified) {
            searchResultViewHolder.approvedIcon.setVisibility(View.GONE);
        } else {
            searchResultViewHolder.approvedIcon.setVisibility(View.VISIBLE);
        }
        if (!userUser.is_private) {
            searchResultViewHolder.privateIcon.setVisibility(View.GONE);
        } else {
            searchResultViewHolder.privateIcon.setVisibility(View.VISIBLE);
        }
        // Each bind makes a new handler holding the model, not the position, so the click acts on
        // the user shown at bind time.
        searchResultViewHolder.rowLayout.setOnClickListener(new ClickHandler(0, this, userUser));
    }

    @Override
    public final int getItemCount() {
        // users must be non-null, since there is no null check here as in the story adapters.
        return this.users.size();
    }
}
