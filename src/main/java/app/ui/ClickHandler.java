/*
 * Serves as one click listener for several screens: the action code picks a branch, and target and
 * payload are cast to the types that branch expects. Actions 0 and 3 act on list adapters, opening
 * a profile screen or forwarding an item to a listener. Actions 1 and 2 save a media URL to
 * downloads, and 4 defers to DownloadMainFragment. Any other code opens this app's store page and
 * dismisses a dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.text.StringBuilderHelper;
import app.util2.ItemHolder;
import app.videolist.FbUserListAdapter;

import com.prinevia.videodownloader2022.activities.BulkDownloaderProfileActivity;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;
import com.prinevia.videodownloader2022.models.dlapismodels.Format;
import com.prinevia.videodownloader2022.models.dlapismodels.Video;

public final class ClickHandler
  implements View.OnClickListener
{
  public ClickHandler(int action, Object target, Object payload)
  {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }
  
  @Override
  public final void onClick(View view)
  {
    int action = this.action;
    Object payload = this.payload;
    Object target = this.target;
    switch (action) {
    case 0: {
      UserListAdapter adapter = (UserListAdapter)target;
      UserUser user = (UserUser)payload;
      Context context = adapter.context;
      // Passes the user's username and pk as the "username" and "pkId" extras of the profile
      // activity.
      context.startActivity(new Intent(context, BulkDownloaderProfileActivity.class).putExtra("username", user.username).putExtra("pkId", user.pk));
      break;
    }
    case 1: {
      VideoDownloadHandler handler = (VideoDownloadHandler)target;
      Video video = (Video)payload;
      boolean isComExt = video.getEXT().equals("com");
      String prefix = handler.namePrefix;
      Context context = handler.context;
      // a "com" or missing extension is saved as .mp4
      if (!isComExt && !video.getEXT().equals("")) {
        if (video.getEXT().equals("gif")) {
          com.bumptech.glide.YJMde_2.saveToDownloads(context, video.getURL(),
                  StringBuilderHelper.of(prefix, "_").append(video.getTitle()).toString(), "." + video.getEXT());
        } else {
          com.bumptech.glide.YJMde_2.saveToDownloads(context, video.getURL(),
                  StringBuilderHelper.of(prefix, "_").append(video.getTitle()).toString(), "." + video.getEXT());
        }
      } else {
        com.bumptech.glide.YJMde_2.saveToDownloads(context, video.getURL(),
                StringBuilderHelper.of(prefix, "_").append(video.getTitle()).toString(), ".mp4");
      }
      break;
    }
    case 2: {
      VideoDownloadHandler handler = (VideoDownloadHandler)target;
      Format format = (Format)payload;
      boolean isComExt = format.getEXT().equals("com");
      String prefix = handler.namePrefix;
      Context context = handler.context;
      if (!isComExt && !format.getEXT().equals("")) {
        if (format.getEXT().equals("gif")) {
          com.bumptech.glide.YJMde_2.saveToDownloads(context, format.getURL(),
                  StringBuilderHelper.of(prefix, "_").append(System.currentTimeMillis()).toString(),
                  "." + format.getEXT());
        } else {
          com.bumptech.glide.YJMde_2.saveToDownloads(context, format.getURL(),
                  StringBuilderHelper.of(prefix, "_").append(System.currentTimeMillis()).toString(),
                  "." + format.getEXT());
        }
      } else {
        com.bumptech.glide.YJMde_2.saveToDownloads(context, format.getURL(),
                StringBuilderHelper.of(prefix, "_").append(System.currentTimeMillis()).toString(), ".mp4");
      }
      break;
    }
    case 3: {
      FbUserListAdapter adapter = (FbUserListAdapter)target;
      ItemHolder holder = (ItemHolder)payload;
      // Only the item carried by the holder reaches the adapter's listener, not the holder itself.
      adapter.listener.onItemClick(holder.item);
      break;
    }
    case 4: 
      DownloadMainFragment.handleDialogClick((Dialog)target, (DownloadMainFragment)payload, view);
      break;
    default: {
      // In this branch target is the Context used for the package name, and payload is the Dialog
      // to close.
      Context context = (Context)target;
      Dialog dialog = (Dialog)payload;
      try
      {
        // Tries the market: scheme first. With no app to handle it, startActivity throws
        // ActivityNotFoundException and the https store page is opened instead.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
        context.startActivity(new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
      catch (ActivityNotFoundException e)
      {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // If this fallback also throws, the exception leaves onClick and the dialog is not
        // dismissed.
        context.startActivity(new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
      dialog.dismiss();
    }
    }
  }
  
  /**
   * Must match the types given as target and payload, or the casts in onClick throw
   * ClassCastException.
   */
  public final int action;
  public final Object payload;
  public final Object target;
}
