// Stand-in for the downloader web services (snapsave.app, x2download.com), the media API (media-api.example) and
// embedded players' pages: answers from the videos and titles a test hands it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on a free port of this machine, the videos it is handed, each under the id that ends its
 * page's link: {@code /media/NAME} the file; {@code /embed/ID} the player's JSON, whose
 * {@code data.sources} script defines {@code sources} ({@code src}, {@code label}, {@code lang}), or a
 * plain page for an unknown id; {@code POST /v2/index.php} (field {@code id}) each quality's link by its
 * number; {@code POST /action.php} (field {@code url}) and {@code POST /api/ajaxSearch} (field {@code q})
 * a script that decodes the download links' HTML with {@code decodeURIComponent(escape(r))}.
 */
public class VideoSitesServer extends StandInServer {
    private static final Pattern FIELD = Pattern.compile("(?:name=\"(\\w+)\"(?:\\r\\n[^\\r]+)*\\r\\n\\r\\n([^\\r]*))|(?:(?:^|&)(\\w+)=([^&]*))");

    private static class Video {
        String title, quality, name;
        byte[] bytes;
    }

    private final Map<String, List<Video>> videos = new HashMap<>();

    public VideoSitesServer() throws IOException {
    }

    /** Adds a quality ("720") of the video with the id, saved in the file name. */
    public void addVideo(String id, String title, String quality, String name, byte[] bytes) {
        Video video = new Video();
        video.title = title;
        video.quality = quality;
        video.name = name;
        video.bytes = bytes;
        videos.computeIfAbsent(id, k -> new ArrayList<>()).add(video);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = new HashMap<>();
        Matcher field = FIELD.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (field.find()) {
            form.put(field.group(1) != null ? field.group(1) : field.group(3),
                    URLDecoder.decode(field.group(1) != null ? field.group(2) : field.group(4), StandardCharsets.UTF_8));
        }
        String link = form.getOrDefault("url", form.getOrDefault("q", form.getOrDefault("id", path)));
        List<Video> found = videos.getOrDefault(link.replaceAll(".*/", ""), List.of());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        String body;
        if (path.startsWith("/media/")) {
            for (List<Video> list : videos.values()) {
                for (Video video : list) {
                    if (path.endsWith("/" + video.name)) {
                        reply(exchange, 200, video.bytes);
                        return;
                    }
                }
            }
            body = "";
        } else if (path.startsWith("/embed/") && !found.isEmpty()) {
            JsonArray sources = new JsonArray();
            for (Video video : found) {
                JsonObject source = new JsonObject();
                source.addProperty("src", base + video.name);
                source.addProperty("label", video.quality + "p");
                source.addProperty("lang", "en");
                sources.add(source);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sources", "var sources = " + sources);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            body = reply.toString();
        } else if (path.equals("/v2/index.php")) {
            JsonObject reply = new JsonObject();
            found.forEach(video -> reply.addProperty(video.quality, base + video.name));
            body = reply.toString();
        } else if (path.equals("/action.php") || path.equals("/api/ajaxSearch")) {
            StringBuilder html = new StringBuilder();
            found.forEach(video -> html.append("<a href=\"").append(base).append(video.name).append("\">")
                    .append(video.title).append(' ').append(video.quality).append("p</a>"));
            String script = "var r = '" + html + "'; document.body.innerHTML = decodeURIComponent(escape(r));";
            if (path.equals("/action.php")) {
                body = script;
            } else {
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "ok");
                reply.addProperty("data", found.isEmpty() ? "" : "<script>" + script + "</script>");
                body = reply.toString();
            }
        } else {
            body = "<html><body>No video here</body></html>";
        }
        reply(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }
}
