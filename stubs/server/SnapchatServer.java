// Stand-in for Snapchat's public story pages (story.snapchat.com): a user's story page and its media files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves, on a free port, the users and media it is handed: {@code /@NAME} answers the user's story
 * page (its {@code __NEXT_DATA__} script lists {@code props.pageProps.story.snapList[].snapUrls.mediaUrl}
 * and {@code snapMediaType}, 1 a video), 404 for an unknown user; {@code /media/FILE} the file's bytes.
 */
public class SnapchatServer extends StandInServer {
    private final Map<String, List<InstagramServer.Media>> users = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public SnapchatServer() throws IOException {
    }

    /** A user whose public story holds these items. */
    public void addUser(String name, InstagramServer.Media... items) {
        users.put(name, List.of(items));
        for (InstagramServer.Media item : items) {
            files.put(item.name, item.bytes);
        }
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/") && files.containsKey(path.substring(7))) {
            reply(ex, 200, files.get(path.substring(7)));
            return;
        }
        List<InstagramServer.Media> items = path.startsWith("/@") ? users.get(path.substring(2)) : null;
        if (items == null) {
            reply(ex, 404, "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray snaps = new JsonArray();
        for (InstagramServer.Media item : items) {
            JsonObject urls = new JsonObject();
            urls.addProperty("mediaUrl", "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/" + item.name);
            JsonObject snap = new JsonObject();
            snap.addProperty("snapMediaType", item.video ? 1 : 0);
            snap.add("snapUrls", urls);
            snaps.add(snap);
        }
        JsonObject story = new JsonObject();
        story.add("snapList", snaps);
        JsonObject pageProps = new JsonObject();
        pageProps.add("story", story);
        JsonObject props = new JsonObject();
        props.add("pageProps", pageProps);
        JsonObject data = new JsonObject();
        data.add("props", props);
        reply(ex, 200, ("<html><body><script id=\"__NEXT_DATA__\" type=\"application/json\">" + data
                + "</script></body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
