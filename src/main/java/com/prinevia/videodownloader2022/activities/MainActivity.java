package com.prinevia.videodownloader2022.activities;

import app.download.dispatch.DownloadActivity;
import ui.binding.MainActivityBinding;

/**
 * The older main screen (a pager with a bottom bar); its screen comes with its own job. Holds the
 * link that the floating widget hands over.
 */
public class MainActivity extends DownloadActivity {
    public MainActivityBinding binding;
    public String mydata;

    public void setmydata(String url) {
        mydata = url;
    }
}
