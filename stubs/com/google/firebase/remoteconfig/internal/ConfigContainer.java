// Stand-in for Firebase Remote Config's ConfigContainer (not served): fetched values, none here.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
