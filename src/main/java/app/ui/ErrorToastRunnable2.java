/*
 * Shows a toast on the adapter's owner, cast to DownloadActivity, with a message chosen by
 * messageIndex. Indexes 0 to 2 use the error style via showErrorToast; 3 to 5 and any other value
 * use showToast.
 */
package app.ui;

import app.download.dispatch.DownloadActivity;
import app.helper.ToastHelper;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AudioListAdapter;

public final class ErrorToastRunnable2
  implements Runnable
{
  /**
   * Its owner must be a DownloadActivity, or each branch throws ClassCastException.
   */
  public final AudioListAdapter adapter;
  /**
   * Selects the message: 0 billunavaliable, 1 developererrer, 2 featurenotsupp, 3 alreadowned, 4
   * servicediss, 5 servicetime.
   */
  public final int messageIndex;
  
  public ErrorToastRunnable2(AudioListAdapter adapter, int messageIndex) {
	  this.messageIndex = messageIndex;
	  this.adapter = adapter;
  }
  
  @Override
  public final void run() {
	  switch (messageIndex) {
	  case 0:
		   DownloadActivity downloadActivity0 = (DownloadActivity) adapter.owner;
		   // Text is read through the activity's resources, so it follows that activity's
		   // configuration.
		   ToastHelper.showErrorToast(downloadActivity0, "" + downloadActivity0.getResources().getString(R.string.billunavaliable));
	  	break;
	  case 1:
		   DownloadActivity downloadActivity1 = (DownloadActivity) adapter.owner;
		   ToastHelper.showErrorToast(downloadActivity1, "" + downloadActivity1.getResources().getString(R.string.developererrer));
	  	break;
	  case 2:
		   DownloadActivity downloadActivity2 = (DownloadActivity) adapter.owner;
		   ToastHelper.showErrorToast(downloadActivity2, "" + downloadActivity2.getResources().getString(R.string.featurenotsupp));
		   break;
	  case 3:
		   DownloadActivity downloadActivity3 = (DownloadActivity) adapter.owner;
		   ToastHelper.showToast(downloadActivity3, "" + downloadActivity3.getResources().getString(R.string.alreadowned));
		   break;
	  case 4:
		   DownloadActivity downloadActivity4 = (DownloadActivity) adapter.owner;
		   ToastHelper.showToast(downloadActivity4, "" + downloadActivity4.getResources().getString(R.string.servicediss));
	  	break;
	  case 5:
		   DownloadActivity downloadActivity5 = (DownloadActivity) adapter.owner;
		   ToastHelper.showToast(downloadActivity5, "" + downloadActivity5.getResources().getString(R.string.servicetime));
	  	break;
	  // Any index outside 0 to 5, negative ones included, falls back to the itemunaval message.
	  default:
		   DownloadActivity downloadActivity = (DownloadActivity) adapter.owner;
		   ToastHelper.showToast(downloadActivity, "" + downloadActivity.getResources().getString(R.string.itemunaval));
	  	break;
	  	
	  }
	  
  }
}
