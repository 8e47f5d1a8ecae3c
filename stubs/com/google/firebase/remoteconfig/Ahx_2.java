// Stand-in for Firebase Remote Config's activation follow-up (not served): true when the activated values were stored.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class Ahx_2 implements Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public Ahx_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
