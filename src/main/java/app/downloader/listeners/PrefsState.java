package app.downloader.listeners;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import app.download.callbacks.DownloadActionRunner;
import okhttp3.Response;

/**
 * Handles, on its own thread, a post that the session route was refused: the post needs a signed-in
 * session, so the fragment asks the user to sign in.
 */
public final class PrefsState extends Thread {
    public final String url;
    public final Response response;
    public final DownloadMainFragment fragment;
    public final int mode;

    public PrefsState(String url, Response response, DownloadMainFragment fragment, int mode) {
        this.url = url;
        this.response = response;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        System.err.println("workkkkkkkkk refused " + response.code() + " " + url);
        // myselectedActivity must be non-null here; DownloadActionRunner kind 22 runs the prompt
        // on the UI thread.
        fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 22));
    }
}
