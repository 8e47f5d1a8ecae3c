// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): the response type only.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {

    public static class FetchResponse {
    }
}
