package app.videolist;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.FullImageActivity;
import com.prinevia.videodownloader2022.activities.VideoPlayActivity;

import java.io.File;
import java.util.List;

import app.helper.LoginHelper;
import app.util2.FbStory;

/**
 * The grid of a Facebook user's stories: each cell shows the story's picture, with a play mark on a
 * video; a tap opens it, its buttons save it or open its menu (delete, download, share, view), and
 * a long press opens the menu too.
 */
public final class FbStoriesAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Activity activity;
    /**
     * A raw list of FbStory entries; binding casts each one.
     */
    public final List items;
    /** The adapter that a menu's deletion tells of the removed row. */
    public final FbStoriesAdapter adapter = this;

    public FbStoriesAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type only, so every cell is a VideoViewHolder.
        return new VideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.fbstory_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        FbStory story = (FbStory) items.get(position);
        // The picture loads for videos too. When a reply gave no thumbnail, this is the media
        // address.
        LoginHelper.glideWith(activity).load(story.thumbnail).into(viewHolder.imageView);
        viewHolder.playButton.setVisibility(story.video ? View.VISIBLE : View.GONE);
        // Listener kinds are 0 for a cell tap, 1 for the options button and 2 for the download
        // button.
        viewHolder.imageView.setOnClickListener(new ItemClickListener(this, story, 0));
        viewHolder.optionButton.setOnClickListener(new ItemClickListener(this, story, 1));
        viewHolder.downloadButton.setOnClickListener(new ItemClickListener(this, story, 2));
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, story));
    }

    /** Opens the story in the gallery's player or image viewer: its saved file once saved, else its address. */
    public void openFile(FbStory story) {
        // A saved copy is preferred, so viewing needs no network once the story is downloaded. The
        // file check runs on every open.
        String source = new File(story.getPath()).exists() ? story.getPath() : story.url;
        activity.startActivity(story.video ? new Intent(activity, VideoPlayActivity.class).putExtra("videourl", source)
                : new Intent(activity, FullImageActivity.class).putExtra("imagepath", source));
    }

    public void showPopupMenu(FbStory story, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.inflate(R.menu.fbstory_menu);
        menu.setOnMenuItemClickListener(new MenuItemClickListener(this, story));
        menu.show();
    }

    /** Saves the story into the app's Downloads folder. */
    public void download(FbStory story) {
        // The name and extension match getPath, so once the story is saved, openFile finds the
        // file.
        YJMde_2.saveToDownloads(activity, story.url, story.name, story.extension);
    }
}
