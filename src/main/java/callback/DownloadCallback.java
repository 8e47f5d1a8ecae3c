package callback;

import java.util.ArrayList;

import model.VideoLink;

/** Receives the links that an extractor found for a video, or its failure. */
public interface DownloadCallback {

    void onResult(ArrayList<VideoLink> links, boolean sorted);

    /**
     * No detail is passed; a caller learns only that extraction failed.
     */
    void onFailure();
}
