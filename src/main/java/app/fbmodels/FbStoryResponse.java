package app.fbmodels;

import com.google.gson.Gson;

import java.util.ArrayList;

/** Facebook's reply listing the friends who have stories. */
public class FbStoryResponse {
    public ArrayList<Friend> friends;

    /** A friend with stories: id, name, picture and how many stories. */
    public static class Friend {
        public String id;
        public String name;
        public String picture;
        public int story_count;
    }

    /** The reply read from its JSON; null for an empty text. */
    public static FbStoryResponse parse(String json) {
        return new Gson().fromJson(json, FbStoryResponse.class);
    }
}
