// Stand-in for a site behind a browser check (a protected page of the cloud-bypass routes): the page only for a
// browser that ran its check script.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Serves, on a free port, the page it is handed. A request without the clearance cookie gets 503 and
 * a check page whose script sets that cookie ({@link #clearance()}, what a browser running it would
 * set); with the cookie, the page and a session cookie.
 */
public class ProtectedPageServer extends StandInServer {
    private final String clearance = "cf_clearance=" + UUID.randomUUID();
    private final String body;
    /** The session cookie handed out with the page. */
    public final String session = "session=" + UUID.randomUUID();

    public ProtectedPageServer(String body) throws IOException {
        this.body = body;
    }

    /** The cookie that the check page's script sets. */
    public String clearance() {
        return clearance;
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null && cookies.contains(clearance)) {
            ex.getResponseHeaders().add("Set-Cookie", session + "; Path=/");
            reply(ex, 200, body.getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 503, ("<html><script>document.cookie = \"" + clearance + "\";location.reload();</script></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }
}
