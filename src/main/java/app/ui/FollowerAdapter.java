/*
 * Fills a RecyclerView with rows for a list of UserUser entries. Each row is inflated from
 * instragram_followers_row_layout and wrapped in a SearchRowHolder. On bind, it loads the profile
 * picture URL through LoginHelper.glideWith and sets the full name and username texts. The list is
 * kept by reference, so getItemCount reports its current size.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.LoginHelper;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;

import com.prinevia.videodownloader2022.R;

import java.util.List;

public final class FollowerAdapter extends RecyclerView.Adapter {
    /**
     * The list is raw, so every element must be a UserUser or onBindViewHolder throws
     * ClassCastException.
     */
    public final List items;

    public final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.instragram_followers_row_layout, parent, false);
        return new SearchRowHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a SearchRowHolder.
        SearchRowHolder searchRowHolder = (SearchRowHolder)viewHolder;
        UserUser user = (UserUser) this.items.get(position);
        View row = searchRowHolder.itemView;
        // Each bind looks up the three views on the row by id and does not read them from holder
        // fields.
        LoginHelper.glideWith(this.context).load(user.profile_pic_url).into((ImageView) row.findViewById(R.id.row_search_imageview));
        ((TextView) row.findViewById(R.id.row_search_name_textview)).setText(user.fullName);
        ((TextView) row.findViewById(R.id.row_search_detail_textview)).setText(user.username);
    }

    public FollowerAdapter(FragmentActivity context, List items) {
        this.items = items;
        this.context = context;
    }
}
