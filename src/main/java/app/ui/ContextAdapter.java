/*
 * Page adapter over a download activity, which it keeps as its context, and it always reports two
 * pages.
 */
package app.ui;

import android.content.Context;

import app.download.dispatch.DownloadActivity;

import pager.PageAdapter;

public final class ContextAdapter extends PageAdapter {

    public final Context context;

    public ContextAdapter(DownloadActivity activity) {
        this.context = activity;
    }

    @Override
    public final int getCount() {
        return 2;
    }

}
