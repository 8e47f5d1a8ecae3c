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

/**
 * Fetches one Instagram post URL on a worker thread and hands each media item to the downloader.
 * Mode 0 (DEFAULT_MODE) sends the given cookie and downloads directly. Any other mode runs a JSON
 * step that always fails, then retries with the session saved in preferences.
 */
public final class InstaFetchThread extends Thread {

    public static final int DEFAULT_MODE = 0;

    public final int mode;
    public final String url;
    public final String cookie;
    public final int userAgentIndex;
    public final DownloadMainFragment fragment;

    /**
     * Argument order is url, cookie, userAgentIndex, fragment, mode, with mode last.
     */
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

        DownloadMainFragment downloadMainFragment = fragment;

        switch (mode) {
            case 0: {
                // Gives this new thread a Looper, which Android requires before a Handler or Toast
                // is created off the main thread. Each instance runs once, so prepare() is never
                // called twice here.
                Looper.prepare();
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                String json = "";
                okhttp3.OkHttpClient okHttpClient2 = clientBuilder.build();
                okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                request.url(url);
                request.method("GET", null);
                request.header("Cookie", cookie);
                // userAgentIndex must be a valid index into ToastHelper.UserAgentsList. This line
                // is outside the try, so a bad index ends the thread with
                // ArrayIndexOutOfBoundsException and the progress dialog is not dismissed.
                request.header("User-Agent", userAgents[userAgentIndex]);
                okhttp3.Request request2 = request.build();
                try {
                    okhttp3.Call call = okHttpClient2.newCall(request2);
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
                    System.err.println("workkkkkkkkk 6 " + response.code());
                    int statusCode = response.code();
                    String noUrl = "";
                    okhttp3.ResponseBody value = response.body();

                    // Only status 200 is parsed; every other status is handed to SessionState in
                    // mode 1.
                    if (statusCode == 200) {
                        try {
                            json = value.string();
                            System.err.println("workkkkkkkkk 6.78 " + json);
                            Type modelInstagramResponsetype = new InstagramReelTypeToken().getType();
                            Gson gson = new Gson();
                            ModelInstagramResponse modelInstagramResponse = gson.fromJson(json, modelInstagramResponsetype);

                            // A non-null sidecar means a multi-item post, handled item by item;
                            // otherwise the media object itself is the single item. Any null along
                            // this getter chain throws NullPointerException and lands in the
                            // fallback below.
                            if (modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {

                                ModelGetEdgetoNode modelGetEdgetoNode = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();

                                // The owner name plus "_" prefixes every saved file name. For
                                // example, owner "abc" gives "abc_" followed by the name taken
                                // from the media URL.
                                downloadMainFragment.setMyInstaUsername("" + modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");

                                int size = modelGetEdgetoNode.getModelEdNodes().size();
                                // The dialog is dismissed after every item, not only the last. The
                                // try around each dismissal keeps one failure from stopping the
                                // remaining items.
                                for (int k = 0; k < size; k++) {

                                    if (modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().isIs_video()) {
                                        downloadMainFragment.setMyVideoUrlIs(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getVideo_url());

                                        com.bumptech.glide.YJMde_2.saveToDownloads(downloadMainFragment.myselectedActivity, downloadMainFragment.getMyVideoUrlIs(), downloadMainFragment.getMyInstaUsername() + ToastHelper.getVideoFilenameFromURL(downloadMainFragment.getMyVideoUrlIs()), ".mp4");

                                        try {
                                            downloadMainFragment.dismissMyDialogFrag();
                                        } catch (Exception dismissError) {
                                            dismissError.printStackTrace();
                                        }

                                        // Cleared after queuing so the next item never reuses this
                                        // URL.
                                        downloadMainFragment.setMyVideoUrlIs(noUrl);

                                    } else {
                                        // Takes the last display resource: with three entries,
                                        // index 2. An empty list throws IndexOutOfBoundsException,
                                        // which goes to the fallback below.
                                        downloadMainFragment.setMyPhotoUrlIs(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getDisplay_resources().get(modelGetEdgetoNode.getModelEdNodes().get(k).getModelNode().getDisplay_resources().size() - 1).getSrc());

                                        com.bumptech.glide.YJMde_2.saveToDownloads(downloadMainFragment.myselectedActivity, downloadMainFragment.getMyPhotoUrlIs(), downloadMainFragment.getMyInstaUsername() + ToastHelper.getImageFilenameFromURL(downloadMainFragment.getMyPhotoUrlIs()), ".png");

                                        downloadMainFragment.setMyPhotoUrlIs(noUrl);

                                        try {
                                            downloadMainFragment.dismissMyDialogFrag();
                                        } catch (Exception dismissError) {
                                            dismissError.printStackTrace();
                                        }
                                    }
                                }
                            } else {

                                boolean isVid = modelInstagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();

                                downloadMainFragment.setMyInstaUsername("" + modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");

                                if (isVid) {

                                    downloadMainFragment.setMyVideoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());

                                    com.bumptech.glide.YJMde_2.saveToDownloads(downloadMainFragment.myselectedActivity, downloadMainFragment.getMyVideoUrlIs(), downloadMainFragment.getMyInstaUsername() + ToastHelper.getVideoFilenameFromURL(downloadMainFragment.getMyVideoUrlIs()), ".mp4");

                                    try {
                                        downloadMainFragment.dismissMyDialogFrag();
                                    } catch (Exception dismissError) {
                                        dismissError.printStackTrace();
                                    }

                                    downloadMainFragment.setMyVideoUrlIs(noUrl);
                                } else {

                                    downloadMainFragment.setMyPhotoUrlIs(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(modelInstagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());

                                    com.bumptech.glide.YJMde_2.saveToDownloads(downloadMainFragment.myselectedActivity, downloadMainFragment.getMyPhotoUrlIs(), downloadMainFragment.getMyInstaUsername() + ToastHelper.getImageFilenameFromURL(downloadMainFragment.getMyPhotoUrlIs()), ".png");

                                    try {
                                        downloadMainFragment.dismissMyDialogFrag();
                                    } catch (Exception dismissError) {
                                        dismissError.printStackTrace();
                                    }

                                    downloadMainFragment.setMyPhotoUrlIs(noUrl);
                                }
                            }
                        } catch (Exception e1) {
                            // Any parsing or download failure retries through the fragment with an
                            // empty cookie.
                            System.err.println("workkkkkkkkk 5nn errrr " + e1.getMessage());
                            try {
                                System.err.println("workkkkkkkkk 4");
                                downloadMainFragment.downloadInstagramImageOrVideodata(url, "");
                            } catch (Exception e2) {

                                try {
                                    downloadMainFragment.dismissMyDialogFrag();
                                    System.err.println("workkkkkkkkk 5.1");
                                    e2.printStackTrace();
                                    // If the retry throws, the error toast is shown. If even that
                                    // throws, DownloadActionRunner mode 21 is posted to the UI
                                    // thread instead.
                                    ToastHelper.showErrorMessage(downloadMainFragment.myselectedActivity, downloadMainFragment.getString(R.string.error_occ));
                                } catch (Exception toastError) {
                                    toastError.printStackTrace();
                                    downloadMainFragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(downloadMainFragment, 21));
                                }

                            }
                        }
                    } else {
                        // Runs on its own thread; this thread carries on, logs and returns.
                        new SessionState(url, userAgentIndex, downloadMainFragment, 1).start();
                    }

                    String text = "working errpr \t Value: " + (statusCode == 200 ? json : value.string());
                    System.out.println(text);
                } catch (Exception error) {
                    // On a network or request failure the dialog is dismissed and the user told.
                    try {
                        String failureLog = "response1122334455:   Failed1 " + error.getMessage();
                        System.out.println(failureLog);
                        downloadMainFragment.dismissMyDialogErrorToastFrag();
                    } catch (Exception ignored) {

                    }
                }
                return;
            }
            // Any mode other than 0. A non-200 status goes to PrefsState with the raw response; a
            // 200 always ends up in the saved-session retry below.
            default: {
                Looper.prepare();
                String json = "";
                okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                okhttp3.OkHttpClient okHttpClient2 = clientBuilder.build();
                okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                request.url(url);
                request.method("GET", null);
                request.header("Cookie", cookie);
                request.header("User-Agent", userAgents[userAgentIndex]);
                okhttp3.Request request2 = request.build();
                // e2 is assigned only in the inner catch. Every other path out of this try
                // returns, so e2 is always set past it.
                Exception e2;
                try {
                    okhttp3.Call call = okHttpClient2.newCall(request2);
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);
                    int statusCode = response.code();
                    if (statusCode != 200) {
                        new PrefsState(url, response, downloadMainFragment, 1).start();
                        return;
                    }

                    okhttp3.ResponseBody value = response.body();

                    json = value.string();

                    System.out.println("working runed \t Value: " + json);

                    try {

                        Type getModelType = new GenericObjectTypeToken().getType();
                        Object modelInstaWithLogin = new Gson().fromJson(json, getModelType);
                        // Always throws, so the stored session is tried next
                        com.google.android.gms.measurement.internal.AppHelpers.ignore(modelInstaWithLogin);
                        // Throwing null raises NullPointerException, which the catch below records
                        // as e2.
                        throw null;

                    } catch (Exception ex) {
                        e2 = ex;
                        System.err.println("workkkkkkkkk 5nny errrr " + e2.getMessage());
                    }
                } catch (Exception e) {
                    try {
                        String failureLog = "response1122334455:   Failed1 " + e.getMessage();
                        System.out.println(failureLog);
                        downloadMainFragment.dismissMyDialogErrorToastFrag();
                    } catch (Exception ignored) {

                    }
                    return;
                }

                Exception e3;
                try {
                    System.err.println("workkkkkkkkk 4");
                    Context context = downloadMainFragment.myselectedActivity;

                    // The stored session lives under "instadata" in this private preferences file.
                    // "oopsDintWork" is the default when the key is absent and is rejected below.
                    SharedPreferences myinstaprefs = context.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);

                    myinstaprefs.edit();
                    LoginSession sessionModel;
                    try {
                        String absentDefault = "oopsDintWork";
                        sessionModel = new Gson().fromJson(myinstaprefs.getString("instadata", absentDefault), LoginSession.class);
                    } catch (Exception parseError) {
                        parseError.printStackTrace();
                        // An unreadable entry becomes an empty session. Its empty userId fails the
                        // check below and leads to the error path.
                        sessionModel = new LoginSession("", "", "false");
                    }

                    if (sessionModel != null) {

                        String userId = sessionModel.userId;

                        // A null session, a null userId, the missing-key default or an empty
                        // userId all skip the retry.
                        if (userId != null && !Objects.equals(userId, "oopsDintWork") && !Objects.equals(userId, "")) {
                            System.err.println("workkkkkkkkk 5.5");
                            // Rebuilds a cookie from the saved ids. For example, userId "42" and
                            // sessionId "xyz" give "ds_user_id=42; sessionid=xyz".
                            downloadMainFragment.downloadInstagramImageOrVideodata(url, "ds_user_id=" + userId + "; sessionid=" + sessionModel.sessionId);
                            return;
                        }
                    }

                    // With no usable session, the error from the JSON step (e2) is logged and the
                    // generic error toast is shown.
                    try {
                        downloadMainFragment.dismissMyDialogFrag();
                        System.err.println("workkkkkkkkk 5.1");
                        e2.printStackTrace();
                        ToastHelper.showErrorMessage(downloadMainFragment.myselectedActivity, downloadMainFragment.getString(R.string.error_occ));
                        return;
                    } catch (Exception toastError) {
                        e3 = toastError;
                    }
                } catch (Exception retryError) {
                    e3 = retryError;
                }

                // Reached only if showing the error above threw; the same steps are tried once
                // more with that exception.
                try {
                    downloadMainFragment.dismissMyDialogFrag();
                    System.err.println("workkkkkkkkk 5.1");
                    e3.printStackTrace();
                    ToastHelper.showErrorMessage(downloadMainFragment.myselectedActivity, downloadMainFragment.getString(R.string.error_occ));
                } catch (Exception e4) {
                    try {
                        e4.printStackTrace();
                    } catch (Exception e5) {
                        try {
                            String failureLog = "response1122334455:   Failed1 " + e5.getMessage();
                            System.out.println(failureLog);
                            downloadMainFragment.dismissMyDialogFrag();
                        } catch (Exception ignored) {

                        }
                        return;
                    }
                    try {
                        // Last resort once the toast path has failed twice: DownloadActionRunner
                        // mode 23 on the UI thread.
                        downloadMainFragment.myselectedActivity.runOnUiThread(new DownloadActionRunner(downloadMainFragment, 23));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }

}
