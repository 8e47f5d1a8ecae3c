// Stand-in for Instagram's web server (www.instagram.com) and app API (i.instagram.com): post JSON, story trays and
// reels, media files and the sign-in form.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves, on a free port of this machine, the posts, media files and accounts it is handed:
 * {@code /p/CODE/} and {@code /reel/CODE/} answer the post's JSON ({@code graphql.shortcode_media}),
 * {@code /media/NAME} the file's bytes, and {@code POST /accounts/login/ajax/} signs in an account,
 * setting the {@code ds_user_id} and {@code sessionid} cookies. A private post is refused (403)
 * unless the request carries a session cookie that this server gave out. Under {@code /api/v1/},
 * for a signed-in session only: {@code feed/reels_tray/} lists the users with stories,
 * {@code highlights/ID/highlights_tray/} the highlights, and {@code feed/reels_media/?reel_ids=ID}
 * the stories of a user's or a highlight's reel; {@code users/search/?q=TEXT} the users whose name holds
 * the text, {@code users/web_profile_info/?username=NAME} a user's posts, and
 * {@code friendships/ID/followers/} or {@code .../following/} a user's followers or followed accounts,
 * {@link #PAGE} at a time ({@code ?max_id=N} gives the page from N).
 */
public class InstagramServer extends StandInServer {

    /** A photo or video of a post. */
    public static class Media {
        public final String name;
        public final byte[] bytes;
        public final boolean video;

        public Media(String name, byte[] bytes, boolean video) {
            this.name = name;
            this.bytes = bytes;
            this.video = video;
        }
    }

    private static class Post {
        String owner;
        boolean isPrivate;
        List<Media> media;
    }

    /** A user's stories, or one highlight, and whose they are. */
    private static class Reel {
        String userId;
        String username;
        List<Media> items;
    }

    /** A user that the search finds, with the posts of its profile. */
    private static class User {
        String pk;
        String username;
        String fullName;
        List<Media> posts;
    }

    /** How many users a page of followers or followed accounts holds. */
    public static final int PAGE = 2;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String[]> follows = new ArrayList<>();
    private final Map<String, Reel> storyUsers = new LinkedHashMap<>();
    private final Map<String, Reel> highlights = new LinkedHashMap<>();
    private final Map<String, Post> posts = new HashMap<>();
    private final Map<String, Media> files = new HashMap<>();
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    /** Starts the server on a free port. */
    public InstagramServer() throws IOException {
    }

    /** Adds a post by its short code: one media item, or a carousel of several. */
    public void addPost(String code, String owner, boolean isPrivate, Media... media) {
        Post post = new Post();
        post.owner = owner;
        post.isPrivate = isPrivate;
        post.media = List.of(media);
        posts.put(code, post);
        for (Media m : media) {
            files.put(m.name, m);
        }
    }

    /** Adds an account that can sign in. */
    public void addAccount(String username, String password, String userId) {
        accounts.put(username, new String[]{password, userId});
    }

    /** Adds a user that search finds, with its posts. */
    public void addUser(String pk, String username, String fullName, Media... posts) {
        User user = new User();
        user.pk = pk;
        user.username = username;
        user.fullName = fullName;
        user.posts = List.of(posts);
        users.put(pk, user);
        for (Media m : posts) {
            files.put(m.name, m);
        }
    }

    /** Makes one added user follow another. */
    public void follow(String followerPk, String followedPk) {
        follows.add(new String[]{followerPk, followedPk});
    }

    /** Adds a user whose stories the story tray lists. */
    public void addStoryUser(String userId, String username, Media... stories) {
        storyUsers.put(userId, reel(userId, username, stories));
    }

    /** Adds a highlight, by its reel id ({@code highlight:N}), of a user. */
    public void addHighlight(String highlightId, String userId, String username, Media... items) {
        highlights.put(highlightId, reel(userId, username, items));
    }

    private Reel reel(String userId, String username, Media[] items) {
        Reel reel = new Reel();
        reel.userId = userId;
        reel.username = username;
        reel.items = List.of(items);
        for (Media m : items) {
            files.put(m.name, m);
        }
        return reel;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        if (path.startsWith("/api/v1/")) {
            if (!signedIn(exchange.getRequestHeaders().getFirst("Cookie"))) {
                send(exchange, 403, "{\"message\":\"login_required\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String query = exchange.getRequestURI().getQuery();
            Map<String, Reel> trays = path.equals("/api/v1/feed/reels_tray/") ? storyUsers
                    : path.matches("/api/v1/highlights/\\d+/highlights_tray/") ? highlights : null;
            JsonObject root = new JsonObject();
            if (trays != null) {
                JsonArray tray = new JsonArray();
                trays.forEach((id, reel) -> tray.add(reelJson(id, reel, null)));
                root.add("tray", tray);
            } else if (path.equals("/api/v1/feed/reels_media/") && query != null && query.startsWith("reel_ids=")) {
                String id = query.substring("reel_ids=".length());
                Reel reel = storyUsers.containsKey(id) ? storyUsers.get(id) : highlights.get(id);
                JsonArray reels = new JsonArray();
                if (reel != null) {
                    reels.add(reelJson(id, reel, base));
                }
                root.add("reels_media", reels);
            } else if (path.equals("/api/v1/users/search/")) {
                String q = param(query, "q").toLowerCase();
                root.add("users", usersJson(users.values().stream()
                        .filter(u -> !q.isEmpty() && (u.username + " " + u.fullName).toLowerCase().contains(q)).toList()));
            } else if (path.equals("/api/v1/users/web_profile_info/")) {
                User user = users.values().stream().filter(u -> u.username.equals(param(query, "username"))).findFirst().orElse(null);
                if (user == null) {
                    send(exchange, 404, new byte[0]);
                    return;
                }
                JsonArray edges = new JsonArray();
                for (Media m : user.posts) {
                    JsonObject node = new JsonObject();
                    node.addProperty("is_video", m.video);
                    node.addProperty("thumbnail_src", base + m.name);
                    node.addProperty(m.video ? "video_url" : "display_url", base + m.name);
                    JsonObject edge = new JsonObject();
                    edge.add("node", node);
                    edges.add(edge);
                }
                JsonObject media = new JsonObject();
                media.add("edges", edges);
                JsonObject user2 = new JsonObject();
                user2.add("edge_owner_to_timeline_media", media);
                JsonObject data = new JsonObject();
                data.add("user", user2);
                root.add("data", data);
            } else if (parts.length == 6 && parts[3].equals("friendships") && (parts[5].equals("followers") || parts[5].equals("following"))) {
                boolean followers = parts[5].equals("followers");
                List<User> list = follows.stream().filter(f -> f[followers ? 1 : 0].equals(parts[4]))
                        .map(f -> users.get(f[followers ? 0 : 1])).toList();
                int from = param(query, "max_id").isEmpty() ? 0 : Integer.parseInt(param(query, "max_id"));
                int to = Math.min(list.size(), from + PAGE);
                root.add("users", usersJson(list.subList(from, to)));
                if (to < list.size()) {
                    root.addProperty("next_max_id", String.valueOf(to));
                }
            } else {
                send(exchange, 404, new byte[0]);
                return;
            }
            send(exchange, 200, root.toString().getBytes(StandardCharsets.UTF_8));
        } else if (parts.length == 3 && parts[1].equals("media") && files.containsKey(parts[2])) {
            send(exchange, 200, files.get(parts[2]).bytes);
        } else if (parts.length == 3 && (parts[1].equals("p") || parts[1].equals("reel")) && posts.containsKey(parts[2])) {
            Post post = posts.get(parts[2]);
            if (post.isPrivate && !signedIn(exchange.getRequestHeaders().getFirst("Cookie"))) {
                send(exchange, 403, "{\"message\":\"login_required\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject media = node(post.media.get(0), base);
            if (post.media.size() > 1) {
                JsonArray edges = new JsonArray();
                for (Media m : post.media) {
                    JsonObject edge = new JsonObject();
                    edge.add("node", node(m, base));
                    edges.add(edge);
                }
                JsonObject children = new JsonObject();
                children.add("edges", edges);
                media.add("edge_sidecar_to_children", children);
            }
            JsonObject owner = new JsonObject();
            owner.addProperty("username", post.owner);
            media.add("owner", owner);
            JsonObject graphql = new JsonObject();
            graphql.add("shortcode_media", media);
            JsonObject root = new JsonObject();
            root.add("graphql", graphql);
            send(exchange, 200, root.toString().getBytes(StandardCharsets.UTF_8));
        } else if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/accounts/login/ajax/")) {
            // Takes plain username and password fields and asks for no CSRF token, unlike
            // Instagram's sign-in, which refuses a request without one.
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String[] account = accounts.get(form.get("username"));
            boolean ok = account != null && account[0].equals(form.get("password"));
            if (ok) {
                String session = UUID.randomUUID().toString();
                sessions.put(session, account[1]);
                exchange.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + account[1] + "; Path=/");
                exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
            }
            send(exchange, 200, ("{\"authenticated\":" + ok + "}").getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /** A query's parameter, decoded; empty when it is absent. */
    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length > 1) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static JsonArray usersJson(List<User> list) {
        JsonArray array = new JsonArray();
        for (User u : list) {
            JsonObject json = new JsonObject();
            json.addProperty("pk", u.pk);
            json.addProperty("username", u.username);
            json.addProperty("full_name", u.fullName);
            array.add(json);
        }
        return array;
    }

    /** Whether the cookies hold a session of this server with its own user id. */
    private boolean signedIn(String cookieHeader) {
        Map<String, String> cookies = new HashMap<>();
        for (String cookie : cookieHeader == null ? new String[0] : cookieHeader.split(";")) {
            String[] kv = cookie.trim().split("=", 2);
            cookies.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String userId = sessions.get(cookies.get("sessionid"));
        return userId != null && userId.equals(cookies.get("ds_user_id"));
    }

    /** A tray entry or, with the media address base, a reel with its stories as edges. */
    private static JsonObject reelJson(String id, Reel reel, String base) {
        JsonObject user = new JsonObject();
        user.addProperty("pk", reel.userId);
        user.addProperty("username", reel.username);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("media_count", reel.items.size());
        json.add("user", user);
        if (base != null) {
            JsonArray items = new JsonArray();
            for (Media m : reel.items) {
                JsonObject node = new JsonObject();
                node.addProperty("is_video", m.video);
                node.addProperty(m.video ? "video_url" : "display_url", base + m.name);
                node.addProperty("thumbnail_src", base + m.name);
                JsonObject edge = new JsonObject();
                edge.add("node", node);
                items.add(edge);
            }
            json.add("items", items);
        }
        return json;
    }

    private static JsonObject node(Media m, String base) {
        JsonObject node = new JsonObject();
        node.addProperty("is_video", m.video);
        JsonArray sizes = new JsonArray();
        JsonObject size = new JsonObject();
        size.addProperty("src", base + m.name);
        sizes.add(size);
        node.add("display_resources", sizes);
        if (m.video) {
            node.addProperty("video_url", base + m.name);
        }
        return node;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        reply(exchange, code, body);
    }
}
