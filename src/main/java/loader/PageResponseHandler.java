package loader;

import android.app.Activity;

import com.androidnetworking.error.ANError;
import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.helper.LoginHelper;
import app.helper.ToastHelper;
import network.StringListener;

/**
 * Handles the Instagram post that LoginHelper.fetchWithCookie asks for, in its JSON form
 * (graphql.shortcode_media): dismisses LoginHelper.loadingDialog and saves the post's video or
 * photo, or each item of a carousel, with YJMde_2.saveToDownloads under the owner's name ("user_...").
 * When the post can't be had, it says the post is private if the request went without the
 * saved login, else that an error occurred.
 */
public class PageResponseHandler implements StringListener {

    public final Activity activity;
    public final boolean isLoggedIn;

    public PageResponseHandler(Activity activity, boolean isLoggedIn) {
        this.activity = activity;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void createRequestFromJson(String response) {
        try {
            // A reply without graphql.shortcode_media throws here and is reported through onError.
            JSONObject media = new JSONObject(response).getJSONObject("graphql").getJSONObject("shortcode_media");
            JSONObject owner = media.optJSONObject("owner");
            // Without an owner, names have no user prefix; owner "abc" gives "abc_" before each
            // name.
            String user = owner == null ? "" : owner.optString("username") + "_";
            JSONObject children = media.optJSONObject("edge_sidecar_to_children");
            if (children == null) {
                save(user, media);
            } else {
                // A carousel item without "node" stops the loop: earlier items are already saved,
                // and the rest are skipped with an error toast.
                JSONArray edges = children.getJSONArray("edges");
                for (int i = 0; i < edges.length(); i++) {
                    save(user, edges.getJSONObject(i).getJSONObject("node"));
                }
            }
            // The loading dialog is dismissed only after every item is handed to saveToDownloads.
            dismiss();
        } catch (JSONException e) {
            onError(new ANError(e));
        }
    }

    private void save(String user, JSONObject node) throws JSONException {
        // An item without is_video counts as a photo.
        if (node.optBoolean("is_video")) {
            String url = node.getString("video_url");
            YJMde_2.saveToDownloads(activity, url, user + ToastHelper.getVideoName(url), ".mp4");
        } else {
            String url = node.getString("display_url");
            YJMde_2.saveToDownloads(activity, url, user + ToastHelper.getPhotoName(url), ".png");
        }
    }

    @Override
    public void onError(ANError error) {
        dismiss();
        // A logged-in request gets a plain error message, and one without the login is told the
        // post is private.
        ToastHelper.showToast(activity, activity.getString(isLoggedIn ? R.string.error_occ : R.string.urlisprivate));
    }

    private static void dismiss() {
        if (LoginHelper.loadingDialog != null) {
            LoginHelper.loadingDialog.dismiss();
        }
    }
}
