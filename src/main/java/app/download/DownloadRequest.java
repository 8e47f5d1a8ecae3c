package app.download;

/**
 * A download that waits on the user's answer in a dialog: proceed starts it, cancel drops it.
 */
public final class DownloadRequest {
    public final Runnable download;

    public DownloadRequest(Runnable download) {
        this.download = download;
    }

    public void proceed() {
        download.run();
    }
}
