/*
 * A Filter that takes an adapter's full list according to kind and builds the matching subset in
 * performFiltering, which the Filter framework runs off the main thread. publishResults then
 * writes that subset to the adapter's items and refreshes it. Highlight and story rows are matched
 * by their ModelUser's user name, and Facebook rows by ItemHolder.title. Any kind other than 1 or
 * 3 is treated as a StoryUsersAdapter.
 */
package app.filter;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.HighlightsUsersAdapter;
import app.ui.StoryUsersAdapter;
import app.util2.ItemHolder;
import app.videolist.FbUserListAdapter;

import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;
import com.prinevia.videodownloader2022.models.storymodels.ModelUser;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows an adapter's rows to the entries of its full list whose user name contains the typed
 * text, ignoring case; empty text brings the full list back. The kind tells the adapter:
 * 1 HighlightsUsersAdapter, 2 StoryUsersAdapter, 3 FbUserListAdapter (by the row's title).
 */
public final class FileFilter extends Filter {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public FileFilter(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        List all;
        switch (kind) {
            case 1:
                all = ((HighlightsUsersAdapter) adapter).originalItems;
                break;
            case 3:
                all = ((FbUserListAdapter) adapter).allItems;
                break;
            default:
                all = ((StoryUsersAdapter) adapter).originalItems;
                break;
        }
        // A null constraint counts as empty. The match ignores case: query "ann" matches "Anna"
        // and "joANNe" because both sides are lowercased.
        String query = constraint == null ? "" : constraint.toString().toLowerCase();
        // When the query is empty or the full list is null, found is the full list object itself,
        // not a copy.
        List found = all;
        if (all != null && !query.isEmpty()) {
            found = new ArrayList();
            for (Object item : all) {
                ModelUser user = null;
                String name = null;
                switch (kind) {
                    case 1:
                        user = ((ModelHighlightsUsrTray) item).getUser();
                        break;
                    case 3:
                        name = ((ItemHolder) item).title;
                        break;
                    default:
                        // The story row shows the owner's name when the tray has no user.
                        user = ((ModelUsrTray) item).getUser();
                        if (user == null) {
                            user = ((ModelUsrTray) item).getOwner();
                        }
                        break;
                }
                // A row is dropped when it has no user, or when its user or title has no name.
                if (user != null) {
                    name = user.getUsername();
                }
                if (name != null && name.toLowerCase().contains(query)) {
                    found.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        // count is 0 when the full list is null.
        results.count = found == null ? 0 : found.size();
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        switch (kind) {
            case 1:
                ((HighlightsUsersAdapter) adapter).items = (ArrayList) results.values;
                break;
            case 3:
                ((FbUserListAdapter) adapter).items = (List) results.values;
                break;
            default:
                ((StoryUsersAdapter) adapter).items = (ArrayList) results.values;
                break;
        }
        // Every row is refreshed, since the filtered list may differ entirely from the last one.
        adapter.notifyDataSetChanged();
    }
}
