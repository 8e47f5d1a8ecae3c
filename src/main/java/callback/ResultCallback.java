package callback;

/** The listener of a page's "sources" resolve; it is retried with it (VideoChromeClient kind 0). */
public interface ResultCallback {
}
