package com.prinevia.videodownloader2022.facebookstorysaver.fbutils;

import android.view.View;
import android.widget.ProgressBar;

import app.download.dispatch.DownloadActivity;

/** The Facebook sign-in page of the story saver; its screen comes with its own job. */
public class LoginWithFB extends DownloadActivity {
    public ProgressBar progressBar;
    public View contentView;
}
