// Stand-in for Firebase Remote Config's ConfigContainer (not served): fetched values, none here.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigContainer {
    /** When these values were fetched. */
    public Date ahx;
}
