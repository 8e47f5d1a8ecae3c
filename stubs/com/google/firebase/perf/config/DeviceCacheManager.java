// Stand-in for Firebase Performance's DeviceCacheManager: the preferences it caches settings in.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public SharedPreferences aux;
}
