package com.prinevia.videodownloader2022.webservices;

import java.util.ArrayList;

import listener.QualityListener;

/** Receives the qualities that a resolve found (several when multi), or its failure. */
public interface QualityResultHandler extends QualityListener {

    /**
     * list holds VideoLink items; when multi is false, only the first one is used.
     */
    void onQualitiesLoaded(ArrayList list, boolean multi);

    void onLoadFailed();
}
