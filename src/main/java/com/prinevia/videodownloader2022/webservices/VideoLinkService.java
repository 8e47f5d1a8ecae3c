package com.prinevia.videodownloader2022.webservices;

import android.webkit.WebView;

/**
 * Gets a video's download link from a web service; DispatchTask kinds 23 and 24 post the link to it,
 * and the service's page runs in its hidden WebView (androidx.emoji2.text.CoB_2 kinds 9 and 10).
 */
public class VideoLinkService {
    /**
     * The hidden WebView the service's page runs in while a link is fetched.
     */
    public WebView webView;
}
