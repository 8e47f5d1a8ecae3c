package com.prinevia.videodownloader2022.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import app.download.callbacks.InstaFetchThread;
import app.helper.ToastHelper;

/**
 * The older download screen's fragment: what its posted actions and Instagram downloads use.
 */
public class DownloadMainFragment extends Fragment {
    /** The activity the fragment is attached to. */
    public FragmentActivity myselectedActivity;
    /** The owner's name and '_', put before the saved files' names. */
    public String myInstaUsername = "";
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";
    private ProgressDialog progressDralogGenaratinglink;
    /** The Instagram link being downloaded, fetched again after sign-in. */
    public String instagramUrl;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        myselectedActivity = requireActivity();
    }

    /** The dialog shown while a link is resolved. */
    public ProgressDialog getProgressDralogGenaratinglink() {
        if (progressDralogGenaratinglink == null) {
            progressDralogGenaratinglink = new ProgressDialog(myselectedActivity);
        }
        return progressDralogGenaratinglink;
    }

    public void dismissMyDialogFrag() {
        if (progressDralogGenaratinglink != null && progressDralogGenaratinglink.isShowing()) {
            progressDralogGenaratinglink.dismiss();
        }
    }

    /**
     * Fetches the post's JSON on a thread with the cookie and saves its media; a refused post
     * asks to sign in.
     */
    public void downloadInstagramImageOrVideodata(String url, String cookie) {
        instagramUrl = url;
        new InstaFetchThread(MainActivityNewUi.postJsonUrl(url), cookie, ToastHelper.pickIndex(ToastHelper.UserAgentsList.length), this, InstaFetchThread.DEFAULT_MODE).start();
    }

    /** Back from sign-in: fetches the post again through the saved session. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && instagramUrl != null) {
            new InstaFetchThread(MainActivityNewUi.postJsonUrl(instagramUrl), "", 0, this, 1).start();
        }
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    // Actions 0..11 that DownloadActionRunner posts end the work in progress: they close its dialog.
    public static void runPostedActionZero(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionOne(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionTwo(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionThree(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionFour(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionFive(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionSix(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionSeven(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionEight(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionNine(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionTen(DownloadMainFragment f) { f.dismissMyDialogFrag(); }
    public static void runPostedActionEleven(DownloadMainFragment f) { f.dismissMyDialogFrag(); }

    // The buttons of prompts 0..4 of LoginPromptListener close their dialog.
    public static void handlePromptClick0(DownloadMainFragment f, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick1(DownloadMainFragment f, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick2(DownloadMainFragment f, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick3(DownloadMainFragment f, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handlePromptClick4(DownloadMainFragment f, DialogInterface dialog, int which) { dialog.dismiss(); }
}
