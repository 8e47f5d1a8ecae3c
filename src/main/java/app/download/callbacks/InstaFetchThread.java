/*
 * Runs one GET for a post's JSON on a worker thread and turns the reply into downloads or into the
 * next fallback step. Mode 0 parses the reply into ModelInstagramResponse. It hands each video or
 * photo URL, with the owner's username as a filename prefix, to YJMde_2.saveToDownloads, and keeps
 * the current URL on the fragment through its setters. If parsing fails it retries through the
 * fragment with no cookie, and a non-200 status hands off to SessionState. Any other mode treats a
 * 200 body as unusable and retries with the login session stored in shared preferences, while a
 * non-200 status hands off to PrefsState. Failures dismiss the fragment's progress dialog and show
 * an error unless another step takes over.
 */
package app.download.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.helper.ToastHelper;
import app.downloader.listeners.PrefsState;
import app.downloader.listeners.SessionState;
import session.LoginSession;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;
import com.prinevia.videodownloader2022.models.storymodels.ModelGetEdgetoNode;
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse;

import java.lang.reflect.Type;
import java.util.Objects;

public final class InstaFetchThread extends Thread {

    /**
     * The value of mode that selects the parse-and-save branch; every other value takes the
     * default branch of the switch.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Set once at construction; run only reads these fields.
     */
    public final int mode;
    public final String url;
    public final String cookie;
    public final int userAgentIndex;
    /**
     * Receives the parsed URLs and username and owns the dialog dismissed after each save.
     * getString throws once the fragment is detached, so the fragment must stay attached while the
     * thread runs.
     */
    public final DownloadMainFragment fragment;

    public InstaFetchThread(String url, String cookie, int userAgentIndex, DownloadMainFragment fragment, int mode) {
        this.mode = mode;
        this.url = url;
        this.cookie = cookie;
        this.userAgentIndex = userAgentIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String[] userAgents = ToastHelper.UserAgentsList;

        switch (mode) {
            case 0: {
                // Gives this worker a Looper, so toasts or handlers created from it during the run
                // do not fail. A second call on the same thread would throw, which is why it
                // appears once per branch.
                Looper.prepare();
                // A fresh client is built for each request, and the cookie travels only in the
                // explicit Cookie header set below.
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                String json = "";
                okhttp3.OkHttpClient client = clientBuilder.build();
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                requestBuilder.header("Cookie", cookie);
                // userAgentIndex must be a valid index into ToastHelper.UserAgentsList. The lookup
                // sits outside the try, so an out-of-range index ends the thread with an uncaught
                // exception.
                requestBuilder.header("User-Agent", userAgents[userAgentIndex]);
                okhttp3.Request request = requestBuilder.build();
                try {
                    okhttp3.Call call = client.newCall(request);
                    // Runs the call synchronously and records it for Firebase performance
                    // monitoring, so this worker blocks until the reply arrives. Network failures
                    // throw into the outer catch at the bottom of this branch.
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
                    System.err.println("workkkkkkkkk 6 " + response.code());
                    int statusCode = response.code();
                    // After each save this empty string is written back to the fragment's video or
                    // photo URL, so the next item starts with no leftover link.
                    String noUrl = "";
                    okhttp3.ResponseBody body = response.body();

                    if (statusCode == 200) {
                        try {
                            json = body.string();
                            System.err.println("workkkkkkkkk 6.78 " + json);
                            // The TypeToken subclass supplies the full generic Type so Gson can
                            // build the nested model. A parse error, or a missing nested object
                            // that makes a getter call throw, drops into the catch below and
                            // triggers the cookieless retry.
                            Type modelInstagramResponsetype = new InstagramReelTypeToken().getType();
                            Gson gson = new Gson();
                            ModelInstagramResponse modelInstagramResponse = gson.fromJson(json, modelInstagramResponsetype);

                            // A non-null sidecar object marks a multi-item post, whose children
                            // are saved one by one. Otherwise the top-level media is saved as a
                            // single item.
                            if (modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {

                                ModelGetEdgetoNode modelGetEdgetoNode = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();

                                // The username plus an underscore prefixes every saved filename;
                                // for example, owner abc gives the prefix abc_.
                                fragment.setMyInstaUsername("" + modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");

                                int size = modelGetEdgetoNode.getModelEdNodes().size();
                                // The dialog is dismissed after each child, so a post with three
                                // children makes three dismiss calls. An empty child list saves
                                // nothing and never dismisses it.
                                for (int k = 0; k < size; k++) {

                                    if (modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().isIs_video()) {
                                        fragment.setMyVideoUrlIs(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getVideo_url());

                                        // Videos are saved with the .mp4 argument and photos with
                                        // .png. Each name is built from the username prefix and a
                                        // name derived from the URL.
                                        com.bumptech.glide.YJMde_2.saveToDownloads(fragment.myselectedActivity, fragment.getMyVideoUrlIs(), fragment.getMyInstaUsername() + ToastHelper.getVideoFilenameFromURL(fragment.getMyVideoUrlIs()), ".mp4");

                                        // The dismissal is guarded on its own, so a dialog error
                                        // does not abort the loop and skip the remaining children.
                                        try {
                                            fragment.dismissMyDialogFrag();
                                        } catch (Exception dismissError) {
                                            dismissError.printStackTrace();
                                        }

                                        fragment.setMyVideoUrlIs(noUrl);

                                    } else {
                                        // Takes the last entry of display_resources: with three
                                        // entries, size() - 1 picks index 2. An empty list makes
                                        // get(-1) throw, which lands in the cookieless retry.
                                        fragment.setMyPhotoUrlIs(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getDisplay_resources().get(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getDisplay_resources().size() - 1).getSrc());

                                        com.bumptech.glide.YJMde_2.saveToDownloads(fragment.myselectedActivity, fragment.getMyPhotoUrlIs(), fragment.getMyInstaUsername() + ToastHelper.getImageFilenameFromURL(fragment.getMyPhotoUrlIs()), ".png");

                                        fragment.setMyPhotoUrlIs(noUrl);

                                        try {
                                            fragment.dismissMyDialogFrag();
                                        } catch (Exception dismissError) {
                                            dismissError.printStackTrace();
                                        }
                                    }
                                }
                            } else {

                                boolean isVid = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();

                                fragment.setMyInstaUsername("" + modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");

                                if (isVid) {

                                    fragment.setMyVideoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());

                                    com.bumptech.glide.YJMde_2.saveToDownloads(fragment.myselectedActivity, fragment.getMyVideoUrlIs(), fragment.getMyInstaUsername() + ToastHelper.getVideoFilenameFromURL(fragment.getMyVideoUrlIs()), ".mp4");

                                    try {
                                        fragment.dismissMyDialogFrag();
                                    } catch (Exception dismissError) {
                                        dismissError.printStackTrace();
                                    }

                                    fragment.setMyVideoUrlIs(noUrl);
                                } else {

                                    fragment.setMyPhotoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());

                                    com.bumptech.glide.YJMde_2.saveToDownloads(fragment.myselectedActivity, fragment.getMyPhotoUrlIs(), fragment.getMyInstaUsername() + ToastHelper.getImageFilenameFromURL(fragment.getMyPhotoUrlIs()), ".png");

                                    try {
                                        fragment.dismissMyDialogFrag();
                                    } catch (Exception dismissError) {
                                        dismissError.printStackTrace();
                                    }

                                    fragment.setMyPhotoUrlIs(noUrl);
                                }
                            }
                        } catch (Exception e1) {
                            // Any failure while parsing or saving, including one part-way through
                            // a multi-item loop, is retried through the fragment with an empty
                            // cookie string.
                            System.err.println("workkkkkkkkk 5nn errrr " + e1.getMessage());
                            try {
                                System.err.println("workkkkkkkkk 4");
                                fragment.downloadInstagramImageOrVideodata(url, "");
                            } catch (Exception e2) {

                                // If the retry also throws, the dialog is dismissed and an error
                                // toast shown. If even that fails, DownloadActionRunner mode 21 is
                                // posted to the main thread as the last step.
                                try {
                                    fragment.dismissMyDialogFrag();
                                    System.err.println("workkkkkkkkk 5.1");
                                    e2.printStackTrace();
                                    ToastHelper.showErrorMessage(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
                                } catch (Exception toastError) {
                                    toastError.printStackTrace();
                                    fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 21));
                                }

                            }
                        }
                    } else {
                        // Any status other than 200 skips parsing and starts SessionState with the
                        // same url and user-agent index; the cookie is not passed on.
                        new SessionState(url, userAgentIndex, fragment, 1).start();
                    }

                    // A 200 body was already consumed into json and is reused here. For other
                    // statuses the body is read now, after SessionState has been started.
                    String text = "working errpr \t Value: " + (statusCode == 200 ? json : body.string());
                    System.out.println(text);
                } catch (Exception error) {
                    // On a network or request failure the dialog is dismissed and the user told.
                    try {
                        String failureLog = "response1122334455:   Failed1 " + error.getMessage();
                        System.out.println(failureLog);
                        fragment.dismissMyDialogErrorToastFrag();
                    } catch (Exception ignored) {

                    }
                }
                return;
            }
            // Sends the same GET as mode 0, but a 200 body is only parsed and then dropped, and
            // the stored login session drives the retry.
            default: {
                Looper.prepare();
                String json = "";
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                okhttp3.OkHttpClient client = clientBuilder.build();
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                requestBuilder.header("Cookie", cookie);
                requestBuilder.header("User-Agent", userAgents[userAgentIndex]);
                okhttp3.Request request = requestBuilder.build();
                Exception e2;
                try {
                    okhttp3.Call call = client.newCall(request);
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
                    int statusCode = response.code();
                    // A non-200 reply goes to PrefsState together with the live Response object,
                    // and this thread stops without reading the body.
                    if (statusCode != 200) {
                        new PrefsState(url, response, fragment, 1).start();
                        return;
                    }

                    okhttp3.ResponseBody body = response.body();

                    json = body.string();

                    System.out.println("working runed \t Value: " + json);

                    try {

                        // Parsing into a plain object only checks that the body is JSON. Either a
                        // parse error or the throw below ends up in e2, which is logged if no
                        // stored session can be used.
                        Type getModelType = new GenericObjectTypeToken().getType();
                        Object modelInstaWithLogin = new Gson().fromJson(json, getModelType);
                        // Always throws, so the stored session is tried next
                        com.google.android.gms.measurement.internal.AppHelpers.ignore(modelInstaWithLogin);
                        throw null;

                    } catch (Exception ex) {
                        e2 = ex;
                        System.err.println("workkkkkkkkk 5nny errrr " + e2.getMessage());
                    }
                } catch (Exception e) {
                    try {
                        String failureLog = "response1122334455:   Failed1 " + e.getMessage();
                        System.out.println(failureLog);
                        fragment.dismissMyDialogErrorToastFrag();
                    } catch (Exception ignored) {

                    }
                    return;
                }

                Exception e3;
                try {
                    System.err.println("workkkkkkkkk 4");
                    Context context = fragment.myselectedActivity;

                    // The session is stored as LoginSession JSON under the key "instadata". When
                    // the key is absent, the sentinel text below is parsed instead.
                    SharedPreferences myinstaprefs = context.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);

                    myinstaprefs.edit();
                    LoginSession sessionModel;
                    try {
                        String absentDefault = "oopsDintWork";
                        sessionModel = new Gson().fromJson(myinstaprefs.getString("instadata", absentDefault), LoginSession.class);
                    } catch (Exception parseError) {
                        parseError.printStackTrace();
                        sessionModel = new LoginSession("", "", "false");
                    }

                    if (sessionModel != null) {

                        String userId = sessionModel.userId;

                        // A user id passes only when it is non-null, non-empty and not the
                        // sentinel. The fragment then retries with a cookie built from both ids;
                        // for example, id 42 and session s1 give "ds_user_id=42; sessionid=s1".
                        if (userId != null && !Objects.equals(userId, "oopsDintWork") && !Objects.equals(userId, "")) {
                            System.err.println("workkkkkkkkk 5.5");
                            fragment.downloadInstagramImageOrVideodata(url, "ds_user_id=" + userId + "; sessionid=" + sessionModel.sessionId);
                            return;
                        }
                    }

                    // With no usable session, the code dismisses the dialog, logs e2 and shows the
                    // error toast. A throw from any of these steps is kept in e3.
                    try {
                        fragment.dismissMyDialogFrag();
                        System.err.println("workkkkkkkkk 5.1");
                        e2.printStackTrace();
                        ToastHelper.showErrorMessage(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
                        return;
                    } catch (Exception toastError) {
                        e3 = toastError;
                    }
                } catch (Exception retryError) {
                    e3 = retryError;
                }

                // Shared failure report for a retry that threw and for a first report that failed.
                // If this also throws, DownloadActionRunner mode 23 is posted to the main thread.
                try {
                    fragment.dismissMyDialogFrag();
                    System.err.println("workkkkkkkkk 5.1");
                    e3.printStackTrace();
                    ToastHelper.showErrorMessage(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
                } catch (Exception e4) {
                    try {
                        e4.printStackTrace();
                    } catch (Exception e5) {
                        try {
                            String failureLog = "response1122334455:   Failed1 " + e5.getMessage();
                            System.out.println(failureLog);
                            fragment.dismissMyDialogFrag();
                        } catch (Exception ignored) {

                        }
                        return;
                    }
                    try {
                        fragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(fragment, 23));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }

}
