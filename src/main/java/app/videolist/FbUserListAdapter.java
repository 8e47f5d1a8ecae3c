/*
 * Shows a list of user entries in a RecyclerView, with one FbStoryViewHolder row per entry, and
 * offers filtering through a FileFilter built on this adapter. Binding reads the title, count and
 * url of each ItemHolder. It loads the url image twice, once cropped to a circle and once as is,
 * hides the play icon and sets a ClickHandler on the row.
 */
package app.videolist;

import app.filter.FileFilter;
import app.helper.LoginHelper;
import app.media2.AppRequestBuilder;
import app.media2.ManagerWrapper;
import app.selection.ItemSelectionListener;
import app.ui.ClickHandler;
import app.util2.ItemHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class FbUserListAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {
    public final Context context;
    /**
     * Not final, so the displayed list can be swapped for another; allItems keeps the list passed
     * to the constructor.
     */
    public List items;
    public final ItemSelectionListener listener;
    public final List allItems;

    @Override
    public final Filter getFilter() {
        return new FileFilter(3, this);
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public FbUserListAdapter(FragmentActivity context, List items, ItemSelectionListener listener) {
        this.items = items;
        // Both fields start as the same list object, so changes made through one are seen through
        // the other until items is reassigned.
        this.allItems = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FbStoryViewHolder viewHolder = (FbStoryViewHolder) holder;
        // Rows must hold ItemHolder objects; any other element fails this cast with a
        // ClassCastException.
        ItemHolder story = (ItemHolder) this.items.get(position);

        String title = story.title;
        viewHolder.titleText.setText(title);

        // Concatenation turns count into a String so setText shows it as text; for example, a
        // count of 5 is shown as "5".
        String count = "" + story.count + "";
        viewHolder.countText.setText(count);

        Context context = this.context;
        ManagerWrapper manager = LoginHelper.glideWith(context);
        String url = story.url;
        ((AppRequestBuilder) manager.load(url).transform(new CenterCrop(), new CircleCrop())).into(viewHolder.imageView);

        ManagerWrapper manager2 = LoginHelper.glideWith(context);
        manager2.load(url).into(viewHolder.userThumb);

        // User rows never show the play icon.
        viewHolder.playIcon.setVisibility(View.GONE);

        ClickHandler handler = new ClickHandler(3, this, story);
        viewHolder.itemView.setOnClickListener(handler);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        return new FbStoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.user_fbstory, parent, false));
    }
}
