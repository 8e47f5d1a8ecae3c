package app.fbmodels;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.util2.ItemHolder;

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

    /** The friends as rows of the friends list, each holding its friend. */
    public ArrayList<ItemHolder> rows() {
        ArrayList<ItemHolder> rows = new ArrayList<>();
        // friends must be non-null: Gson leaves a missing field null, and this loop would then
        // throw.
        for (Friend friend : friends) {
            // There is one row per friend, in the reply's order.
            ItemHolder row = new ItemHolder();
            row.title = friend.name;
            row.count = friend.story_count;
            row.url = friend.picture;
            row.item = friend;
            rows.add(row);
        }
        return rows;
    }

    /** The reply read from its JSON; null for an empty text. */
    public static FbStoryResponse parse(String json) {
        return new Gson().fromJson(json, FbStoryResponse.class);
    }
}
