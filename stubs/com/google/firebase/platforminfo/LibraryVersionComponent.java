// Stand-in for Firebase's LibraryVersionComponent (Firebase is not on the build): the extractor type only.
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {

    /** Reads one version value from the app's context. */
    public interface VersionExtractor {
        String extract(Context context);
    }
}
