// Stand-in for Fast Android Networking's ParsedRequestListener (not served): gets a reply parsed into an object.
package network;

import com.androidnetworking.error.ANError;

public interface NetworkCallback {

    void onResponse(Object response);

    void onError(ANError error);
}
