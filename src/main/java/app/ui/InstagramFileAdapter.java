/*
 * Binds a list of File objects to RecyclerView rows built from image_item_instagram. Each bind
 * loads the file into the row image through LoginHelper.glideWith, shows the play button for
 * videos, and attaches click and long-click listeners carrying the file and its position. Video
 * detection uses the probed MIME type and falls back to the file ending. The shared isVideo field
 * is overwritten on every bind, so it reflects the last bound row.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickListener;
import app.helper.LoginHelper;

import com.prinevia.videodownloader2022.R;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;

public final class InstagramFileAdapter
  extends RecyclerView.Adapter<ViewHolder>
{
  public InstagramFileAdapter(androidx.fragment.app.FragmentActivity context, ArrayList files, ClickListener callback)
  {
    this.context = context;
    this.files = files;
    this.callback = callback;
  }
  
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position)
  {
    StoryViewHolder holder = (StoryViewHolder)viewHolder;
    File file = (File)files.get(position);
    try
    {
      String contentType;
      // Files.probeContentType needs API 26; older devices get an empty type and go to the
      // extension check.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        contentType = Files.probeContentType(file.toPath());
      } else {
        contentType = "";
      }
      ImageView imageView;
      // probeContentType returns null when it cannot tell the type; that counts as unknown.
      if (contentType == null || contentType.equals(""))
      {
        // no content type known: decide by the file extension
        imageView = holder.playButton;
        // The result is unused; a name without a dot gives the whole name.
        file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // Checked against the full path and case-sensitive, so "a.mp4" shows the play button while
        // "a.MP4" hides it.
        if ((!file.getAbsolutePath().endsWith(".mp4")) && (!file.getAbsolutePath().endsWith(".webm")) && (!file.getAbsolutePath().endsWith(".mkv")))
        {
          imageView.setVisibility(View.GONE);
          isVideo = false;
        }
        else
        {
          imageView.setVisibility(View.VISIBLE);
          isVideo = true;
        }
      }
      else
      {
        PrintStream out = System.out;
        StringBuilder message = new StringBuilder();
        message.append("InstagramImageFileListAdapter_contentType= ");
        message.append(contentType);
        out.println(message.toString());
        // A type naming neither image nor video, such as "application/pdf", changes neither the
        // button nor isVideo, so a recycled row keeps its earlier state.
        if (contentType.contains("image"))
        {
          holder.playButton.setVisibility(View.GONE);
          isVideo = false;
        }
        else if (contentType.contains("video"))
        {
          holder.playButton.setVisibility(View.VISIBLE);
          isVideo = true;
        }
      }
      LoginHelper.glideWith(context).load(file.getPath()).into(holder.image);
    }
    catch (Exception e) {
    	// Reached on a probe or load failure; the row then gets no new image, yet the listeners
    	// below are still attached.
    	e.printStackTrace();
    }
    holder.mainLayout.setOnClickListener(new FileClickListener(this, file, position, 1));
    holder.mainLayout.setOnLongClickListener(new FileLongClickListener(this, file, position));
  }
  
  @Override
  public final int getItemCount()
  {
    ArrayList list = files;
    if (list == null) {
      return 0;
    }
    return list.size();
  }
  
  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // Created once from the first parent's context and reused for every later row.
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    View view = inflater.inflate(R.layout.image_item_instagram, parent, false);
    return new StoryViewHolder(view);
  }
  
  public final ClickListener callback;
  public final Context context;
  public final ArrayList files;
  public LayoutInflater inflater;
  public boolean isVideo = true;
}
