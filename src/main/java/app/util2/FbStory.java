package app.util2;

import android.os.Environment;

import com.bumptech.glide.YJMde_2;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Facebook story of a user: its media address, its picture, whether it is a video, and the
 * name it is saved under.
 */
public class FbStory {
    public final String url;
    public final String thumbnail;
    public final boolean video;
    /** The saved file's name without its extension. */
    public final String name;
    public final String extension;

    public FbStory(String id, String url, String thumbnail, boolean video) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.video = video;
        // The name is keyed by story id, so saving the same story twice targets the same file
        // name.
        this.name = "fbstory_" + id;
        // The extension follows the video flag, not the address.
        this.extension = video ? ".mp4" : ".jpg";
    }

    /** Where the story lies once saved: the app's folder under Downloads. */
    public String getPath() {
        // DOWNLOAD_FOLDER is joined directly before the name, so it must end with a separator.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                YJMde_2.DOWNLOAD_FOLDER + name + extension).getPath();
    }

    /** The stories of a reply's {@code stories} array ({@code id}, {@code url}, {@code thumbnail}, {@code video}). */
    public static ArrayList<FbStory> parseBulk(String json) throws JSONException {
        JSONArray stories = new JSONObject(json).getJSONArray("stories");
        ArrayList<FbStory> list = new ArrayList<>();
        for (int i = 0; i < stories.length(); i++) {
            JSONObject story = stories.getJSONObject(i);
            String url = story.getString("url");
            // url and id are required, and getString throws JSONException without them. thumbnail
            // falls back to url, and video falls back to false.
            list.add(new FbStory(story.getString("id"), url, story.optString("thumbnail", url), story.optBoolean("video")));
        }
        return list;
    }
}
