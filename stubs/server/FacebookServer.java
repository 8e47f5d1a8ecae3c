// Stand-in for Facebook (sign-in, the friends whose stories show, a friend's stories): sign-in is not rebuilt.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves, on a free port, the accounts and friends it is handed. {@code GET /login/} is the sign-in
 * form; {@code POST /login/} with {@code email} and {@code pass} of an account sets the {@code c_user}
 * and {@code xs} cookies. With those cookies, {@code /stories/friends/} lists the friends with stories
 * ({@code friends[]}: {@code id}, {@code name}, {@code picture}, {@code story_count}) and
 * {@code /stories/ID/} a friend's stories ({@code stories[]}: {@code id}, {@code url}, {@code thumbnail},
 * {@code video}); without them 401, an unknown friend 404. {@code /media/FILE} is a file's bytes.
 */
public class FacebookServer extends StandInServer {
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final Map<String, List<InstagramServer.Media>> stories = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public FacebookServer() throws IOException {
    }

    public void addAccount(String email, String password, String userId) {
        accounts.put(email, new String[]{password, userId});
    }

    /** A friend whose stories are these items. */
    public void addFriend(String id, String name, InstagramServer.Media... items) {
        names.put(id, name);
        stories.put(id, List.of(items));
        for (InstagramServer.Media item : items) {
            files.put(item.name, item.bytes);
        }
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/";
        if (path.equals("/login/") && ex.getRequestMethod().equals("POST")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String[] account = accounts.get(form.get("email"));
            if (account == null || !account[0].equals(form.get("pass"))) {
                reply(ex, 401, "Wrong email or password".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String xs = UUID.randomUUID().toString();
            sessions.put(xs, account[1]);
            ex.getResponseHeaders().add("Set-Cookie", "c_user=" + account[1] + "; Path=/");
            ex.getResponseHeaders().add("Set-Cookie", "xs=" + xs + "; Path=/; HttpOnly");
            reply(ex, 200, "<html><body>Welcome</body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/login/")) {
            reply(ex, 200, ("<html><body><form method=\"post\" action=\"/login/\"><input name=\"email\">"
                    + "<input name=\"pass\" type=\"password\"><button>Log in</button></form></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/media/") && files.containsKey(path.substring(7))) {
            reply(ex, 200, files.get(path.substring(7)));
        } else if (path.startsWith("/stories/") && !signedIn(ex.getRequestHeaders().getFirst("Cookie"))) {
            reply(ex, 401, "{\"error\":\"Please log in\"}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/stories/friends/")) {
            JsonArray friends = new JsonArray();
            names.forEach((id, name) -> {
                JsonObject friend = new JsonObject();
                friend.addProperty("id", id);
                friend.addProperty("name", name);
                friend.addProperty("picture", base + stories.get(id).get(0).name);
                friend.addProperty("story_count", stories.get(id).size());
                friends.add(friend);
            });
            JsonObject root = new JsonObject();
            root.add("friends", friends);
            reply(ex, 200, root.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/stories/[^/]+/") && stories.containsKey(path.split("/")[2])) {
            JsonArray list = new JsonArray();
            for (InstagramServer.Media item : stories.get(path.split("/")[2])) {
                JsonObject story = new JsonObject();
                story.addProperty("id", item.name.replaceAll("\\..*", ""));
                story.addProperty("url", base + item.name);
                story.addProperty("thumbnail", base + item.name);
                story.addProperty("video", item.video);
                list.add(story);
            }
            JsonObject root = new JsonObject();
            root.add("stories", list);
            reply(ex, 200, root.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 404, "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Whether the cookies hold a session that this server gave out, with its own user id. */
    private boolean signedIn(String cookieHeader) {
        Map<String, String> cookies = new HashMap<>();
        for (String cookie : cookieHeader == null ? new String[0] : cookieHeader.split(";")) {
            String[] kv = cookie.trim().split("=", 2);
            cookies.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String userId = sessions.get(cookies.get("xs"));
        return userId != null && userId.equals(cookies.get("c_user"));
    }
}
