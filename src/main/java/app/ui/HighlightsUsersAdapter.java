/*
 * Binds highlight-tray models to placeholder rows for a RecyclerView and offers a FileFilter in
 * mode 1. Rows with media show the user's circle-cropped profile picture and, when clicked, pass
 * their position and model to the HighlightListener through ItemClickListener mode 1. Binding,
 * counting and clicks read items, while originalItems keeps the list given to the constructor.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.models.storymodels.ModelHighlightsUsrTray;

import app.filter.FileFilter;
import app.helper.LoginHelper;
import app.media2.AppRequestBuilder;

import java.io.PrintStream;
import java.util.ArrayList;

import app.listener.HighlightListener;

public final class HighlightsUsersAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {
    public final Context context;
    public ArrayList items;
    public final HighlightListener listener;
    public final ArrayList originalItems;

    public HighlightsUsersAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList items, HighlightListener listener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
        this.originalItems = items;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        UserRowHolder userRowHolder = (UserRowHolder) holder;
        Context context = this.context;
        try {
            // A positive media count hides both name texts; the other branch leaves their
            // visibility as it was.
            if (((ModelHighlightsUsrTray) this.items.get(position)).getMedia_count() > 0) {
                userRowHolder.usernameText.setVisibility(View.GONE);
                userRowHolder.fullNameText.setVisibility(View.GONE);
                try {
                    // This try always ends at throw null, which raises a NullPointerException, so
                    // the catch below is where the avatar and click handler are set.
                    LoginHelper.glideWith(context);
                    ((ModelHighlightsUsrTray) this.items.get(position)).getCoverMedia();
                    throw null;
                } catch (Exception e) {
                    System.out.println("errorisnnnnnn: " + e.getMessage());
                    try {
                        ((AppRequestBuilder) LoginHelper.glideWith(context).load(((ModelHighlightsUsrTray) this.items.get(position)).getUser().getProfile_pic_url()).circleCrop()).into(userRowHolder.avatarImage);
                    } catch (Exception e2) {
                        System.out.println("errorisnnnnnn: " + e2.getMessage());
                    }
                    // The listener keeps the bind-time position and looks the item up again when
                    // clicked.
                    userRowHolder.rowLayout.setOnClickListener(new ItemClickListener(this, position, 1));
                }
            } else {
                // A recycled row drops the highlight that it showed before.
                LoginHelper.glideWith(context).clear(userRowHolder.avatarImage);
                userRowHolder.rowLayout.setOnClickListener(null);
            }
        } catch (Exception e3) {
            PrintStream printStream = System.out;
            com.google.android.gms.measurement.internal.AppHelpers.printError(e3, new StringBuilder("errorisnnnnnn: "), printStream);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the same placeholder layout as the story list; onBindViewHolder casts the
        // holder back to UserRowHolder.
        return new UserRowHolder(LayoutInflater.from(this.context).inflate(R.layout.item_userlist_placeholder, parent, false));
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list counts as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final Filter getFilter() {
        return new FileFilter(1, this);
    }
}
