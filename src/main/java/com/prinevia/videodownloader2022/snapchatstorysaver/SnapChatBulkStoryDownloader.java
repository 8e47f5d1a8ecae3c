/*
 * Fetches a Snapchat public story page for a typed name or link and saves every item on it to
 * Downloads. downloadStories builds the page address and file-name prefix on the UI thread and
 * shows the shared progressDialog. A worker thread then does the HTTP read, JSON parse and saves,
 * and hands back at most one error task, which runs on the UI thread after the dialog is
 * dismissed.
 */
package com.prinevia.videodownloader2022.snapchatstorysaver;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.YJMde_2;
import com.prinevia.videodownloader2022.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.snapchat.errors.ErrorToastTask;

/**
 * Saves a Snapchat user's public stories: the user's story page (a name, or its link) is looked up
 * and each story item is saved to the Downloads folder.
 */
public class SnapChatBulkStoryDownloader extends AppCompatActivity {

    public static ProgressDialog progressDialog;

    /**
     * Captures the JSON inside the page's __NEXT_DATA__ script tag; DOTALL lets the lazy group
     * span line breaks.
     */
    private static final Pattern PAGE_DATA = Pattern.compile("<script id=\"__NEXT_DATA__\"[^>]*>(.*?)</script>", Pattern.DOTALL);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snapchat_story_saver);
        EditText field = findViewById(R.id.snapUsername);
        findViewById(R.id.snapDownload).setOnClickListener(v -> downloadStories(field.getText().toString().trim()));
    }

    /** Looks up the user's story page off the main thread and saves each of its items. */
    public void downloadStories(String user) {
        String page = user.startsWith("http") ? user : "https://story.snapchat.com/@" + user;
        // File prefix is the text after the last @, cut at the first / or ?, so .../@alice?share=1
        // gives alice.
        String name = page.substring(page.lastIndexOf('@') + 1).replaceAll("[/?].*", "");
        progressDialog = ProgressDialog.show(this, null, getString(R.string.getting_stories));
        new Thread(() -> {
            // Stays null on success, so the UI step then only dismisses the dialog.
            Runnable result = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
                Matcher data;
                // Short-circuit || reads the body only for status 200.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK
                        || !(data = PAGE_DATA.matcher(read(connection.getInputStream()))).find()) {
                    // No such user, or no public story page.
                    result = new ErrorToastTask(this, 0);
                } else {
                    // A missing key throws JSONException and ends in the catch with error kind 1;
                    // items already saved stay saved.
                    JSONArray snaps = new JSONObject(data.group(1)).getJSONObject("props").getJSONObject("pageProps")
                            .getJSONObject("story").getJSONArray("snapList");
                    // Files are numbered from 1 in list order, e.g. alice_1, alice_2.
                    for (int i = 0; i < snaps.length(); i++) {
                        JSONObject snap = snaps.getJSONObject(i);
                        // Media type 1 is a video, others a photo.
                        YJMde_2.saveToDownloads(this, snap.getJSONObject("snapUrls").getString("mediaUrl"), name + "_" + (i + 1),
                                snap.optInt("snapMediaType") == 1 ? ".mp4" : ".jpg");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = new ErrorToastTask(this, 1);
            }
            // Copied into an effectively final local so the lambda can capture it.
            Runnable message = result;
            runOnUiThread(() -> {
                progressDialog.dismiss();
                if (message != null) {
                    message.run();
                }
            });
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole body is buffered, since the regex needs the full page.
        in.transferTo(out);
        return out.toString("UTF-8");
    }
}
