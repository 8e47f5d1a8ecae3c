/*
 * Fetches a reel's stories and shows them in a three-column grid of thumbnails. showReel shows the
 * progress view and requests the reel with the cookie and id. On success it swaps the progress
 * view for the grid and installs an adapter over the first reel's items. Each bound cell shows a
 * video badge for video items, loads the thumbnail, and wires the cell and its download button to
 * ActivityTaskRunnable with different action values. The item list is only read here, never
 * changed.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.models.bulkdownloader.EdgeInfo;
import com.prinevia.videodownloader2022.models.storymodels.InstaStoryModelClass;
import com.prinevia.videodownloader2022.models.storymodels.ModelUsrTray;

import app.helper.LoginHelper;
import app.helper.ToastHelper;
import network.NetworkCallback;

import java.util.ArrayList;
import java.util.List;

public final class StoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Activity activity;
    /**
     * Raw list whose elements onBindViewHolder casts to EdgeInfo. It may be null, which
     * getItemCount treats as empty.
     */
    public final List items;

    public StoryAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    /** Asks for a reel's stories (a user's or a highlight's) and lists them in the grid; a failure toasts. */
    public static void showReel(Activity activity, String cookie, String reelId, View progress, RecyclerView grid) {
        progress.setVisibility(View.VISIBLE);
        InstagramApi.requestReel(cookie, reelId, new NetworkCallback() {
            @Override
            public void onResponse(Object response) {
                ArrayList<ModelUsrTray> reels = ((InstaStoryModelClass) response).getReels_media();
                progress.setVisibility(View.GONE);
                grid.setVisibility(View.VISIBLE);
                grid.setLayoutManager(new GridLayoutManager(activity, 3));
                // Only the first reel is shown. A null or empty reel list gives a null item list,
                // so the grid has no cells. For example, three reels with 5, 2 and 9 items show 5
                // cells, in rows of 3 and 2.
                grid.setAdapter(new StoryAdapter(activity, reels == null || reels.isEmpty() ? null : reels.get(0).getItems()));
            }

            @Override
            public void onError(ANError error) {
                // Only the progress view is hidden, so the grid keeps whatever visibility and
                // adapter it had before.
                progress.setVisibility(View.GONE);
                ToastHelper.showToast(activity, activity.getString(R.string.somthing));
            }
        });
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the cell view itself.
        return new StoryItemHolder(LayoutInflater.from(this.activity).inflate(R.layout.items_instastory_view_placeholder, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        StoryItemHolder storyItemHolder = (StoryItemHolder) holder;
        EdgeInfo edgeInfo = (EdgeInfo) this.items.get(position);
        try {
            // Failure reading the node here lands in the outer catch, which skips the badge and
            // thumbnail for this cell.
            boolean isVideo = edgeInfo.getNode().getIs_video();
            ImageView imageView = storyItemHolder.videoImage;
            try {
                // Both branches are needed because holders are recycled and can still show the
                // previous item's badge.
                if (isVideo) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                LoginHelper.glideWith(this.activity).load(edgeInfo.getNode().getThumbnail_src()).into(storyItemHolder.storyImage);
                StringBuilder sb = new StringBuilder();
                sb.append("response1122ff3344554444tt:  ");
                sb.append(edgeInfo.getNode().getThumbnail_src());
                System.out.println(sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The listeners are set after both try blocks, so a cell stays clickable even when its
        // node or thumbnail fails. The values 0 and 1 pick separate actions of the same runnable
        // class for the cell tap and the download button.
        ActivityTaskRunnable activityTaskRunnable = new ActivityTaskRunnable(this, edgeInfo, 0);
        storyItemHolder.placeLayout.setOnClickListener(activityTaskRunnable);
        ActivityTaskRunnable activityTaskRunnable2 = new ActivityTaskRunnable(this, edgeInfo, 1);
        storyItemHolder.downloadButton.setOnClickListener(activityTaskRunnable2);
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        if (list == null) {
            // A null list, as set by showReel when no reel came back, counts as zero cells.
            return 0;
        }
        return list.size();
    }
}
