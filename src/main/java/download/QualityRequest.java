package download;

import listener.QualityListener;

/** A request for a video's qualities and the listener that gets them. */
public class QualityRequest {
    /**
     * Kept as given; the request holds no other state.
     */
    public final QualityListener listener;

    public QualityRequest(QualityListener listener) {
        this.listener = listener;
    }
}
