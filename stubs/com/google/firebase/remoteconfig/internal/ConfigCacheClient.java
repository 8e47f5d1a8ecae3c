// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): holds the last values put, in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public ConfigContainer container;

    public Task put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
