// Stand-in for Fast Android Networking's PostRequestBuilder (not served), under the name DataHolder uses.
package request;

import network.PostRequestBuilder;

public class RequestBuilder extends PostRequestBuilder {

    public RequestBuilder(String url) {
        super(url);
    }
}
