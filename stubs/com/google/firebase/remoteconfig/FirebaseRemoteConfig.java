// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): the activated values' cache and executor.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /** The activated values. */
    public ConfigCacheClient YhXde;
    public Executor ahx;
}
