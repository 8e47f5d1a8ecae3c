/*
 * Downloads the media of one post on a background thread: it fetches JSON with a GET request,
 * parses it with Gson into a ModelInstagramResponse, and passes each media URL it finds to
 * YJMde_2.saveToDownloads. The constructor only stores its arguments, and the work begins when
 * start() calls run(). The mode decides whether target is cast to MainActivityNewUi or
 * DownloadMainFragment. The target's username, video-URL and photo-URL setters and getters act as
 * shared state: each URL is set, read back to build the file name, then reset. A non-200 reply or
 * a thrown failure is reported back through the target.
 */
package app.downloader.listeners;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.YJMde_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.models.storymodels.ModelEdNode;
import com.prinevia.videodownloader2022.models.storymodels.ModelGetEdgetoNode;
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse;

import app.download.callbacks.DownloadActionRunner;
import app.download.callbacks.InstagramResponseTypeToken;
import app.helper.ToastHelper;
import app.util3.NullChecks;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a post's JSON and downloads its media, reporting to a {@link MainActivityNewUi}
 * in {@link #INITIAL_MODE} and to a {@link DownloadMainFragment} in any other mode.
 */
public final class SessionState extends Thread {
    /**
     * Address fetched with a single GET; it must return JSON that Gson can map onto
     * ModelInstagramResponse, or parsing fails into the inner catch.
     */
    public final String url;
    /**
     * Index into ToastHelper.userAgents that chooses the User-Agent header value; both branches
     * use the same lookup.
     */
    public final int userAgentIndex;

    /**
     * Receiver of results, kept as Object and cast on each use: it must be a MainActivityNewUi
     * when mode is INITIAL_MODE and a DownloadMainFragment otherwise, or a ClassCastException is
     * thrown.
     */
    public final Object target;
    /**
     * Only INITIAL_MODE is told apart; every other value, such as 1 or -5, takes the fragment
     * branch.
     */
    public final int mode;
    public static final int INITIAL_MODE = 0;

    /**
     * Only stores the arguments; no request is made until the thread is started.
     */
    public SessionState(String url, int userAgentIndex, Object target, int mode) {
        this.mode = mode;
        this.url = url;
        this.userAgentIndex = userAgentIndex;
        this.target = target;
    }

    /**
     * Both branches send the same request and test for status 200. They differ in how the target
     * is reached and in the error handling around it.
     */
    @Override
    public final void run() {
        // Read once here, before the switch, so both branches index the same array.
        String[] userAgents = ToastHelper.userAgents;
        switch (this.mode) {
            case INITIAL_MODE: {
                // A fresh client with default settings is built on every run, so nothing such as
                // connections or cookies is shared between runs.
                OkHttpClient baseClient = new OkHttpClient();
                OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
                OkHttpClient client = clientBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                requestBuilder.header("Cookie", "");
                // userAgentIndex must lie within ToastHelper.userAgents. This lookup runs before any
                // try block, so an out-of-range index escapes run() and ends the thread without
                // notifying the target.
                String userAgent = userAgents[userAgentIndex];
                // Throws if the chosen array slot is null; like the lookup above, this happens
                // outside the try.
                NullChecks.checkNotNull(userAgent, "iUtils.UserAgentsList[j]");
                requestBuilder.header("User-Agent", userAgent);
                Request request = requestBuilder.build();
                try {
                    // Blocks this thread until headers arrive; an IOException from the call is
                    // caught by the outer catch below.
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    System.err.println("workkkkkkkkk 6 1 " + response.code());
                    // Only status 200 is parsed. Any other code, such as 404 or 429, takes the
                    // else branch and no download is made.
                    if (response.code() == 200) {
                        try {
                            // The TypeToken subclass keeps the generic type at runtime, so Gson
                            // knows which class to build.
                            Type type = new InstagramResponseTypeTokenThree().getType();
                            NullChecks.checkNotNull(type, "object :\n               …agramResponse?>() {}.type");
                            ResponseBody body = response.body();
                            NullChecks.requireNonNull(body);
                            // body.string() reads the whole reply into memory as one String before
                            // Gson parses it.
                            Object fromJson = new Gson().fromJson(body.string(), type);
                            NullChecks.checkNotNull(fromJson, "Gson().fromJson(\n       …                        )");
                            // Any null link in the long getter chains below throws a
                            // NullPointerException, which the inner catch handles by dismissing
                            // the dialog.
                            ModelInstagramResponse modelInstagramResponse = (ModelInstagramResponse) fromJson;
                            // A sidecar post holds several media items; each one is downloaded in turn.
                            if (modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {
                                ModelGetEdgetoNode modelGetEdgetoNode = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                                NullChecks.checkNotNull(modelGetEdgetoNode, "modelInstagramResponse.m….edge_sidecar_to_children");
                                ((MainActivityNewUi) this.target).setMyInstaUsername(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                List<ModelEdNode> edgeNodes = modelGetEdgetoNode.getModelEdNodes();
                                NullChecks.checkNotNull(edgeNodes, "modelGetEdgetoNode.modelEdNodes");
                                int size = edgeNodes.size();
                                // dismissMyDialog runs after every item, so three children give
                                // three calls; the URL setter is reset after each one so the next
                                // item starts empty.
                                for (int index = 0; index < size; index++) {
                                    if (edgeNodes.get(index).getModelNode().isIs_video()) {
                                        ((MainActivityNewUi) this.target).setMyVideoUrlIs(edgeNodes.get(index).getModelNode().getVideo_url());
                                        // The URL is read back through the getter right after
                                        // being set, so the target's field carries it to both the
                                        // download and the file name.
                                        YJMde_2.saveToDownloads((MainActivityNewUi) this.target, ((MainActivityNewUi) this.target).getMyVideoUrlIs(), ((MainActivityNewUi) this.target).getMyInstaUsername() + ToastHelper.getVideoName(((MainActivityNewUi) this.target).getMyVideoUrlIs()), ".mp4");
                                        ((MainActivityNewUi) this.target).dismissMyDialog();
                                        ((MainActivityNewUi) this.target).setMyVideoUrlIs("");
                                    } else {
                                        ((MainActivityNewUi) this.target).setMyPhotoUrlIs(edgeNodes.get(index).getModelNode().getDisplay_resources().get(edgeNodes.get(index).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                        YJMde_2.saveToDownloads((MainActivityNewUi) this.target, ((MainActivityNewUi) this.target).getMyPhotoUrlIs(), ((MainActivityNewUi) this.target).getMyInstaUsername() + ToastHelper.getPhotoName(((MainActivityNewUi) this.target).getMyPhotoUrlIs()), ".png");
                                        ((MainActivityNewUi) this.target).setMyPhotoUrlIs("");
                                        ((MainActivityNewUi) this.target).dismissMyDialog();
                                    }
                                }
                                // Ends the run so the single-media path below is skipped for
                                // sidecar posts.
                                return;
                            }
                            // A post without sidecar children is one item, and is_video selects
                            // the video or the photo path.
                            boolean isIs_video = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();
                            ((MainActivityNewUi) this.target).setMyInstaUsername(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                            if (isIs_video) {
                                ((MainActivityNewUi) this.target).setMyVideoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                YJMde_2.saveToDownloads((MainActivityNewUi) this.target, ((MainActivityNewUi) this.target).getMyVideoUrlIs(), ((MainActivityNewUi) this.target).getMyInstaUsername() + ToastHelper.getVideoName(((MainActivityNewUi) this.target).getMyVideoUrlIs()), ".mp4");
                                ((MainActivityNewUi) this.target).dismissMyDialog();
                                ((MainActivityNewUi) this.target).setMyVideoUrlIs("");
                                return;
                            }
                            ((MainActivityNewUi) this.target).setMyPhotoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                            // Same last-display-resource choice as in the loop; the photo gets the
                            // ".png" extension.
                            YJMde_2.saveToDownloads((MainActivityNewUi) this.target, ((MainActivityNewUi) this.target).getMyPhotoUrlIs(), ((MainActivityNewUi) this.target).getMyInstaUsername() + ToastHelper.getPhotoName(((MainActivityNewUi) this.target).getMyPhotoUrlIs()), ".png");
                            ((MainActivityNewUi) this.target).dismissMyDialog();
                            ((MainActivityNewUi) this.target).setMyPhotoUrlIs("");
                        } catch (Exception e2) {
                            // Parse and download errors only dismiss the dialog; unlike the outer
                            // catch, no MainActivityActionRunnable is posted.
                            System.err.println("workkkkkkkkk 4vvv errrr " + e2.getMessage());
                            e2.printStackTrace();
                            ((MainActivityNewUi) this.target).dismissMyDialog();
                        }
                    } else {
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        response.close();
                        ((MainActivityNewUi) this.target).runOnUiThread(new MainActivityActionRunnable((MainActivityNewUi) this.target, 10));
                        return;
                    }
                } catch (Exception e3) {
                    // A failed request closes the dialog and tells the user.
                    e3.printStackTrace();
                    ((MainActivityNewUi) this.target).dismissMyDialog();
                    ((MainActivityNewUi) this.target).runOnUiThread(new MainActivityActionRunnable((MainActivityNewUi) this.target, 2));
                }
                // Reached after a successful single-photo download or after either catch, ending
                // the run.
                return;
            }
            // Fragment branch: downloads go through the fragment's myselectedActivity, and each
            // dismiss call is wrapped in its own try so a failure there cannot skip the URL reset
            // that follows.
            default: {
                OkHttpClient baseClient = new OkHttpClient();
                OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
                OkHttpClient client = clientBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                requestBuilder.header("Cookie", "");
                // The same index rules as in the first branch apply: an out-of-range index or a
                // null slot escapes run().
                String userAgent = userAgents[userAgentIndex];
                NullChecks.checkNotNull(userAgent, "iUtils.UserAgentsList[j]");
                requestBuilder.header("User-Agent", userAgent);
                Request request = requestBuilder.build();
                try {
                    Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    System.err.println("workkkkkkkkk 6 1 " + response.code());
                    if (response.code() == 200) {
                        try {
                            // This branch uses InstagramResponseTypeToken, while the first branch
                            // uses InstagramResponseTypeTokenThree.
                            Type type = new InstagramResponseTypeToken().getType();
                            NullChecks.checkNotNull(type, "object :\n               …agramResponse?>() {}.type");
                            ResponseBody body = response.body();
                            NullChecks.requireNonNull(body);
                            Object fromJson = new Gson().fromJson(body.string(), type);
                            NullChecks.checkNotNull(fromJson, "Gson().fromJson(\n       …                        )");
                            ModelInstagramResponse modelInstagramResponse = (ModelInstagramResponse) fromJson;
                            // Null here means a single-media post, which is handled first; the
                            // sidecar loop is in the else branch.
                            if (modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() == null) {
                                boolean isIs_video = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();
                                ((DownloadMainFragment) this.target).setMyInstaUsername(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                boolean isPhoto = !isIs_video;
                                if (isPhoto) {
                                    ((DownloadMainFragment) this.target).setMyPhotoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                                    // myselectedActivity is read for each download; if it is null,
                                    // requireNonNull throws and the inner catch only dismisses the
                                    // dialog.
                                    FragmentActivity activity = ((DownloadMainFragment) this.target).myselectedActivity;
                                    NullChecks.requireNonNull(activity);
                                    YJMde_2.saveToDownloads(activity, ((DownloadMainFragment) this.target).getMyPhotoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + ToastHelper.getPhotoName(((DownloadMainFragment) this.target).getMyPhotoUrlIs()), ".png");
                                    // A failing dismissMyDialogFrag is logged and ignored, so
                                    // setMyPhotoUrlIs("") and the return still run.
                                    try {
                                        ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    ((DownloadMainFragment) this.target).setMyPhotoUrlIs("");
                                    return;
                                }
                                ((DownloadMainFragment) this.target).setMyVideoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                // Video path for a single post; the file name takes the ".mp4"
                                // extension.
                                FragmentActivity activity2 = ((DownloadMainFragment) this.target).myselectedActivity;
                                NullChecks.requireNonNull(activity2);
                                YJMde_2.saveToDownloads(activity2, ((DownloadMainFragment) this.target).getMyVideoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + ToastHelper.getVideoName(((DownloadMainFragment) this.target).getMyVideoUrlIs()), ".mp4");
                                try {
                                    ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                ((DownloadMainFragment) this.target).setMyVideoUrlIs("");
                            } else {
                                // A sidecar post holds several media items; each one is downloaded in turn.
                                ModelGetEdgetoNode modelGetEdgetoNode = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                                NullChecks.checkNotNull(modelGetEdgetoNode, "modelInstagramResponse.m….edge_sidecar_to_children");
                                ((DownloadMainFragment) this.target).setMyInstaUsername(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                List<ModelEdNode> edgeNodes = modelGetEdgetoNode.getModelEdNodes();
                                NullChecks.checkNotNull(edgeNodes, "modelGetEdgetoNode.modelEdNodes");
                                int size2 = edgeNodes.size();
                                // Each child is saved through the activity read at that moment,
                                // and the dialog dismiss runs once per child, as in the first
                                // branch.
                                for (int index = 0; index < size2; index++) {
                                    if (edgeNodes.get(index).getModelNode().isIs_video()) {
                                        ((DownloadMainFragment) this.target).setMyVideoUrlIs(edgeNodes.get(index).getModelNode().getVideo_url());
                                        FragmentActivity activity3 = ((DownloadMainFragment) this.target).myselectedActivity;
                                        NullChecks.requireNonNull(activity3);
                                        YJMde_2.saveToDownloads(activity3, ((DownloadMainFragment) this.target).getMyVideoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + ToastHelper.getVideoName(((DownloadMainFragment) this.target).getMyVideoUrlIs()), ".mp4");
                                        try {
                                            ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                        ((DownloadMainFragment) this.target).setMyVideoUrlIs("");
                                    } else {
                                        ((DownloadMainFragment) this.target).setMyPhotoUrlIs(edgeNodes.get(index).getModelNode().getDisplay_resources().get(edgeNodes.get(index).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                        FragmentActivity activity4 = ((DownloadMainFragment) this.target).myselectedActivity;
                                        NullChecks.requireNonNull(activity4);
                                        // In this photo path the URL is reset before the dismiss
                                        // call, while the video path resets it after; both end
                                        // with an empty URL.
                                        YJMde_2.saveToDownloads(activity4, ((DownloadMainFragment) this.target).getMyPhotoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + ToastHelper.getPhotoName(((DownloadMainFragment) this.target).getMyPhotoUrlIs()), ".png");
                                        ((DownloadMainFragment) this.target).setMyPhotoUrlIs("");
                                        try {
                                            ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                        } catch (Exception e5) {
                                            e5.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e6) {
                            // A failure stops the remaining children; those already saved stay
                            // saved, and only the dialog is dismissed.
                            System.err.println("workkkkkkkkk 4vvv errrr " + e6.getMessage());
                            e6.printStackTrace();
                            try {
                                ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                            } catch (Exception e7) {
                                e7.printStackTrace();
                            }
                        }
                    } else {
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        // Closing releases the unread reply. If myselectedActivity is null, the
                        // requireNonNull below throws and falls to the outer catch instead of
                        // posting.
                        response.close();
                        Activity activity5 = ((DownloadMainFragment) this.target).myselectedActivity;
                        NullChecks.requireNonNull(activity5);
                        // DownloadActionRunner with code 22 is run on the activity's UI thread, in
                        // the same way code 10 is in the first branch.
                        activity5.runOnUiThread(new DownloadActionRunner((DownloadMainFragment) this.target, 22));
                    }
                } catch (Exception e8) {
                    // Catches call failures and any throw from the non-200 path above, including a
                    // null activity there.
                    e8.printStackTrace();
                    // A failed request closes the dialog and tells the user.
                    try {
                        ((DownloadMainFragment) this.target).dismissMyDialogErrorToastFrag();
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    }
                }
            }
        }
    }
}
