// Stand-in for Fast Android Networking's StringRequestListener (not served): gets a reply's body as text.
package network;

import com.androidnetworking.error.ANError;

public interface StringListener {

    void createRequestFromJson(String response);

    void onError(ANError error);
}
