/*
 * Handles a Retrofit response for a media link and saves its files through MainActivityNewUi, with
 * the mode fixed at construction choosing the path in both callbacks. In mode 0, the body's text
 * is parsed with Gson into ModelInstagramResponse. A post with children saves each child, and any
 * other post saves its single media, as .mp4 for video or .png for a photo, with the owner's
 * username and an underscore as file-name prefix. Exceptions there fall back to the activity's
 * downloadInstagramImageOrVideodata with the same url. In other modes, the catch path reads a
 * saved login from shared preferences and retries with cookie text, or posts a numbered UI action.
 */
package app.downloader.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.j0_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.models.storymodels.ModelEdNode;
import com.prinevia.videodownloader2022.models.storymodels.ModelGetEdgetoNode;
import com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse;

import app.helper.ToastHelper;
import session.LoginSession;
import app.util3.NullChecks;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InstagramCallback implements Callback {
    /**
     * Only 0 selects the parsed-response path; any other value uses the default branches of both
     * callbacks.
     */
    public final int mode;
    public final MainActivityNewUi activity;
    /**
     * Handed back to the activity's download methods when a retry is made.
     */
    public final String url;

    public InstagramCallback(int mode, MainActivityNewUi activity, String url) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both paths dismiss the dialog and then post a MainActivityActionRunnable on the UI
        // thread, with code 2 for mode 0 and 16 otherwise.
        switch (this.mode) {
            case 0:
                // In mode 0, any exception thrown while logging or notifying is printed and
                // swallowed.
                try {
                    String message = th.getMessage();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("response1122334455:   Failed0");
                    stringBuilder.append(message);
                    System.out.println(stringBuilder.toString());
                    this.activity.dismissMyDialog();
                    this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                System.out.println("response1122334455:   Failed0");
                this.activity.dismissMyDialog();
                this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 16));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                Object body = response.body();
                String responseLog = "response1122334455 ress :   " + body;
                System.out.println(responseLog);
                try {
                    // The type token tells Gson which model to build; a null parse result goes to
                    // the code 3 branch below.
                    Type type = new InstagramResponseTypeTokenTwo().getType();
                    ModelInstagramResponse instagramResponse = (ModelInstagramResponse) new GsonBuilder().create()
                            .fromJson(String.valueOf(body), type);
                    if (instagramResponse != null) {
                        // A non-null edge_sidecar_to_children marks a post with several items, and
                        // each item is saved separately.
                        if (instagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {
                            ModelGetEdgetoNode edge_sidecar_to_children = instagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                            // The prefix is the owner's username plus '_', e.g. abc gives abc_; it
                            // is stored on the activity and put before every file name.
                            StringBuilder namePrefix = new StringBuilder();
                            namePrefix.append(instagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername());
                            namePrefix.append('_');
                            this.activity.setMyInstaUsername(namePrefix.toString());
                            List modelEdNodes = edge_sidecar_to_children.getModelEdNodes();
                            int size = modelEdNodes.size();
                            int index = 0;
                            // Every child is handled in list order; a child that throws ends the
                            // loop and sends control to the fallback below.
                            while (index < size) {
                                if (((ModelEdNode) modelEdNodes.get(index)).getModelNode().isIs_video()) {
                                    // The URL goes through the activity's field: it is set, read
                                    // back for saveToDownloads, and cleared to an empty string
                                    // after the save.
                                    this.activity.setMyVideoUrlIs(((ModelEdNode) modelEdNodes.get(index)).getModelNode().getVideo_url());
                                    com.bumptech.glide.YJMde_2.saveToDownloads(this.activity, this.activity.getMyVideoUrlIs(), this.activity.getMyInstaUsername() + ToastHelper.videoFileName(this.activity.getMyVideoUrlIs()), ".mp4");
                                    // Called once per saved child, so the dialog is dismissed as
                                    // many times as there are children.
                                    this.activity.dismissMyDialog();
                                    this.activity.setMyVideoUrlIs("");
                                } else {
                                    // The last display resource is the one that gets downloaded
                                    this.activity.setMyPhotoUrlIs(((ModelEdNode) modelEdNodes.get(index)).getModelNode().getDisplay_resources().get(((ModelEdNode) modelEdNodes.get(index)).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                    com.bumptech.glide.YJMde_2.saveToDownloads(this.activity, this.activity.getMyPhotoUrlIs(), this.activity.getMyInstaUsername() + ToastHelper.photoFileName(this.activity.getMyPhotoUrlIs()), ".png");
                                    this.activity.setMyPhotoUrlIs("");
                                    this.activity.dismissMyDialog();
                                }
                                index++;
                            }
                        } else {
                            // The single-item path uses the same prefix, save and clear steps as
                            // the loop.
                            boolean isVideo = instagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();
                            StringBuilder namePrefix = new StringBuilder();
                            namePrefix.append(instagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername());
                            namePrefix.append('_');
                            this.activity.setMyInstaUsername(namePrefix.toString());
                            if (isVideo) {
                                this.activity.setMyVideoUrlIs(instagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                com.bumptech.glide.YJMde_2.saveToDownloads(this.activity, this.activity.getMyVideoUrlIs(), this.activity.getMyInstaUsername() + ToastHelper.videoFileName(this.activity.getMyVideoUrlIs()), ".mp4");
                                this.activity.dismissMyDialog();
                                this.activity.setMyVideoUrlIs("");
                            } else {
                                // As in the loop, the last entry in display resources is the one
                                // saved.
                                this.activity.setMyPhotoUrlIs(instagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(instagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                                com.bumptech.glide.YJMde_2.saveToDownloads(this.activity, this.activity.getMyPhotoUrlIs(), this.activity.getMyInstaUsername() + ToastHelper.photoFileName(this.activity.getMyPhotoUrlIs()), ".png");
                                this.activity.dismissMyDialog();
                                this.activity.setMyPhotoUrlIs("");
                            }
                        }
                    } else {
                        // A null parse result posts code 3 and closes the dialog.
                        this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 3));
                        this.activity.dismissMyDialog();
                    }
                } catch (Exception e) {
                    // Any exception in parsing or saving retries through the activity's other
                    // download method with an empty second argument; if that throws, the dialog
                    // closes and code 4 is posted, and if that handling throws too, ErrorUiAction
                    // reports the exception.
                    try {
                        String retryLog = "workkkkkkkkk 4";
                        System.err.println(retryLog);
                        this.activity.downloadInstagramImageOrVideodata(this.url, "");
                    } catch (Exception exe) {
                        try {
                            exe.printStackTrace();
                            String exeMessage = "response1122334455 exe 1:   " + exe.getLocalizedMessage();
                            System.out.println(exeMessage);
                            this.activity.dismissMyDialog();
                            System.err.println("workkkkkkkkk 5.1");
                            exe.printStackTrace();
                            this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 4));
                        } catch (Exception exe2) {
                            exe2.printStackTrace();
                            this.activity.runOnUiThread(new ErrorUiAction(this.activity, exe2, 0));
                        }
                    }
                }
                return;
            }
            default:
                try {
                    Type type = new AnyObjectTypeToken().getType();
                    Gson gson = new Gson();
                    // Unlike mode 0, the body is cast to JsonElement and read as a tree; a null
                    // body gives a null result.
                    JsonElement jsonElement = (JsonElement) response.body();
                    Object fromJson;
                    if (jsonElement == null) {
                        fromJson = null;
                    } else {
                        fromJson = gson.fromJson(new JsonTreeReader(jsonElement), type);
                    }
                    com.google.android.gms.measurement.internal.AppHelpers.ignore(fromJson);
                    throw null;
                } catch (Exception e3) {
                    // The failure is logged, and recovery then depends on the saved login.
                    System.err.println("workkkkkkkkk 5nn errrr " + e3.getMessage());
                    try {
                        System.err.println("workkkkkkkkk 4");
                        int widgetFlag = j0_2.aux;
                        // The retry reads the saved login from preferences. If parsing it throws,
                        // a placeholder `LoginSession` is used instead.
                        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);
                        sharedPreferences.edit();
                        LoginSession instaLoginData;
                        try {
                            // When no instadata entry exists, the default text oopsDintWork is
                            // what Gson is asked to parse.
                            instaLoginData = new Gson().fromJson(sharedPreferences.getString("instadata", "oopsDintWork"), LoginSession.class);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            instaLoginData = new LoginSession("", "", "false");
                        }
                        // Retries with the saved login cookies when they exist
                        if (instaLoginData != null) {
                            String userId = instaLoginData.userId;
                            // A retry happens only when userId is present and is neither the
                            // sentinel default nor empty.
                            if (userId != null && !NullChecks.equalsNullable(userId, "oopsDintWork") && !NullChecks.equalsNullable(userId, "")) {
                                System.err.println("workkkkkkkkk 5.2");
                                // The cookie text has the form ds_user_id=<userId>;
                                // sessionid=<sessionId>, and the return skips the error notice
                                // below.
                                this.activity.downloadInstagramImageOrVideodata_old(this.url, "ds_user_id=" + userId + "; sessionid=" + instaLoginData.sessionId);
                                return;
                            }
                        }
                        // With no usable login, the dialog is closed and code 17 is posted.
                        this.activity.dismissMyDialog();
                        System.err.println("workkkkkkkkk 5.1");
                        e3.printStackTrace();
                        this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 17));
                    } catch (Exception e5) {
                        try {
                            this.activity.dismissMyDialog();
                            System.err.println("workkkkkkkkk 5.1");
                            e5.printStackTrace();
                            this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 18));
                        } catch (Exception e6) {
                            e6.printStackTrace();
                            this.activity.runOnUiThread(new MainActivityActionRunnable(this.activity, 19));
                        }
                    }
                    return;
                }
        }
    }
}
