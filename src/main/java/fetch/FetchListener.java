package fetch;

import com.androidnetworking.error.ANError;

import network.StringListener;

/** A request's listener: the reply's body as text (YJKfr) or its error (aux). */
public interface FetchListener extends StringListener {

    void YJKfr(String response);

    void aux(ANError error);

    default void createRequestFromJson(String response) {
        YJKfr(response);
    }

    default void onError(ANError error) {
        aux(error);
    }
}
