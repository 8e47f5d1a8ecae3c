// Stand-in for Fast Android Networking's JSONObjectRequestListener (not served): gets a reply as a JSON object.
package network;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JsonCallback {

    void onResponse(JSONObject response);

    void onError(ANError error);
}
