// Stand-in for Firebase Messaging's FcmBroadcastProcessor (not served): its shared state, never set.
package com.google.firebase.messaging;

public class FcmBroadcastProcessor {
    public static Object ahx;
}
