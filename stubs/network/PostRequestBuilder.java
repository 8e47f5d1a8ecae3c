// Stand-in for Fast Android Networking's PostRequestBuilder (not served): a request that posts form fields.
package network;

import java.util.LinkedHashMap;

public class PostRequestBuilder extends GetRequestBuilder {

    public final LinkedHashMap<String, String> bodyParams = new LinkedHashMap<>();
    public int requestType;

    public PostRequestBuilder(String url) {
        super(url);
    }
}
