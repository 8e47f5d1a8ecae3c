// Stand-in for Fast Android Networking's GetRequestBuilder (not served): a request's URL and headers.
package network;

import java.util.LinkedHashMap;

public class GetRequestBuilder {

    public final String url;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    public int mode;

    public GetRequestBuilder(String url) {
        this.url = url;
    }

    /** Adds a header that the request sends; returns this builder. */
    public GetRequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
