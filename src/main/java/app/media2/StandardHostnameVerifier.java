/*
 * Hostname verifier that rejects a null host or session and otherwise defers to
 * HttpsURLConnection's default verifier.
 */
package app.media2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class StandardHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String host, SSLSession session) {
        if (host == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
