// Stand-in for Firebase Performance's ApplicationProcessState proto enum.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
