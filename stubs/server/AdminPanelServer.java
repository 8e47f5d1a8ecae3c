// Stand-in for the app's admin panel: the start page of each cloud-bypass screen.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Collections;
import java.util.HashMap;

/**
 * Serves, on a free port, GET /startpage?method=NAME with the start page handed for that screen
 * ({@link #answer}); a screen with none (or null) gets 404.
 */
public class AdminPanelServer extends StandInServer {
    private final Map<String, String> startPages = Collections.synchronizedMap(new HashMap<>());

    public AdminPanelServer() throws IOException {
    }

    /** The start page that the screen named method is told. */
    public void answer(String method, String url) {
        startPages.put(method, url);
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String page = query == null ? null : startPages.get(query.replace("method=", ""));
        if (page == null) {
            reply(ex, 404, new byte[0]);
        } else {
            reply(ex, 200, page.getBytes(StandardCharsets.UTF_8));
        }
    }
}
