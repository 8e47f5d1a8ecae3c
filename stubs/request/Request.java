// Stand-in for Fast Android Networking's ANRequest (not served), under the name DataHolder uses.
package request;

public class Request extends network.Request {

    public Request(RequestBuilder builder) {
        super(builder);
    }
}
