/*
 * Binds story-tray models to placeholder rows and offers a FileFilter in mode 2. Each part of a
 * row is filled in its own try, so one failed lookup leaves the others intact, and the name and
 * picture fall back from the tray's user to its owner. A click passes the row's position and model
 * to the StoryTrayListener through ItemClickListener mode 2.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import app.filter.FileFilter;
import app.helper.LoginHelper;
import app.media2.AppRequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.PrintStream;
import java.util.ArrayList;

import app.listener.StoryTrayListener;

/**
 * Lists story trays of users; rows whose media count is zero or below show the empty placeholder
 * look and open nothing.
 */
public final class StoryUsersAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {
    public final Context context;
    public ArrayList items;
    public final StoryTrayListener listener;
    public final ArrayList originalItems;

    public StoryUsersAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList items, StoryTrayListener listener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
        this.originalItems = items;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        StoryUserRowHolder storyUserRowHolder = (StoryUserRowHolder) holder;
        TextView textView = storyUserRowHolder.usernameText;
        CircleImageView circleImageView = storyUserRowHolder.avatarImage;
        Context context = this.context;
        try {
            if (((ModelUsrTray) this.items.get(position)).getMedia_count() > 0) {
                try {
                    // Concatenating with "" turns a null username into the text null; only an
                    // exception, such as getUser returning null, moves on to the owner's name.
                    textView.setText("" + ((ModelUsrTray) this.items.get(position)).getUser().getUsername());
                } catch (Exception e) {
                    System.out.println("errorisnnnnnn: " + e.getMessage());
                    try {
                        textView.setText("" + ((ModelUsrTray) this.items.get(position)).getOwner().getUsername());
                    } catch (Exception e2) {
                        System.out.println("errorisnnnnnn: " + e2.getMessage());
                    }
                }
                try {
                    // The full name has no owner fallback; on failure the text keeps whatever it
                    // showed before.
                    storyUserRowHolder.fullNameText.setText("" + ((ModelUsrTray) this.items.get(position)).getUser().getFull_name());
                } catch (Exception e) {
                    System.out.println("errorisnnnnnn: " + e.getMessage());
                }
                try {
                    ((AppRequestBuilder) LoginHelper.glideWith(context).load("" + ((ModelUsrTray) this.items.get(position)).getUser().getProfile_pic_url()).circleCrop()).into(circleImageView);
                } catch (Exception e3) {
                    System.out.println("errorisnnnnnn: " + e3.getMessage());
                    try {
                        ((AppRequestBuilder) LoginHelper.glideWith(context).load("" + ((ModelUsrTray) this.items.get(position)).getOwner().getProfile_pic_url()).circleCrop()).into(circleImageView);
                    } catch (Exception e4) {
                        System.out.println("errorisnnnnnn: " + e4.getMessage());
                    }
                }
                // Mode 2 reaches the story branch of ItemClickListener, which reads items at click
                // time.
                storyUserRowHolder.rowLayout.setOnClickListener(new ItemClickListener(this, position, 2));
                try {
                    ((AppRequestBuilder) LoginHelper.glideWith(context).load(((ModelUsrTray) this.items.get(position)).getUser().getProfile_pic_url()).circleCrop()).into(circleImageView);
                } catch (Exception e5) {
                    System.out.println("errorisnnnnnn: " + e5.getMessage());
                }
            } else {
                // A recycled row drops the user that it showed before.
                textView.setText("");
                storyUserRowHolder.fullNameText.setText("");
                LoginHelper.glideWith(context).clear(circleImageView);
                storyUserRowHolder.rowLayout.setOnClickListener(null);
            }
        } catch (Exception e6) {
            PrintStream printStream = System.out;
            com.google.android.gms.measurement.internal.AppHelpers.printError(e6, new StringBuilder("errorisnnnnnn: "), printStream);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same placeholder layout as the highlights list, with StoryUserRowHolder as the holder
        // that onBindViewHolder casts to.
        return new StoryUserRowHolder(LayoutInflater.from(this.context).inflate(R.layout.item_userlist_placeholder, parent, false));
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list counts as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new FileFilter bound to this adapter in mode 2.
        return new FileFilter(2, this);
    }
}
