package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinevia.videodownloader2022.models.bulkdownloader.EdgeInfo;

import app.helper.ToastHelper;

/**
 * A story grid cell's clicks: kind 0 opens the item's photo or video, kind 1 saves it (a video as
 * .mp4, a photo as .png, named after its address).
 */
public final class ActivityTaskRunnable implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final EdgeInfo edge;
    public final int kind;

    public ActivityTaskRunnable(StoryAdapter adapter, EdgeInfo edge, int kind) {
        this.adapter = adapter;
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EdgeInfo.Node node = edge.getNode();
        // A video uses its video address, not its display picture, so both opening and saving get
        // the video itself.
        String url = node.getIs_video() ? node.getVideo_url() : node.getDisplay_url();
        switch (kind) {
            case 0:
                adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            // Any kind other than 0 saves.
            default:
                // The extension comes from is_video, not from the address.
                com.bumptech.glide.YJMde_2.saveToDownloads(adapter.activity, url, ToastHelper.getVideoFilenameFromURL(url), node.getIs_video() ? ".mp4" : ".png");
                break;
        }
    }
}
