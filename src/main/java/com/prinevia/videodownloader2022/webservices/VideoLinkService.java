package com.prinevia.videodownloader2022.webservices;

/**
 * Gets a video's download link from a web service; DispatchTask kinds 23 and 24 post the link to it.
 */
public class VideoLinkService {
}
