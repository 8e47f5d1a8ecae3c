// Stands in for OneSignal's preferences (OneSignal is not rebuilt): every flag reads as its default.
package com.onesignal;

public class l0_2 {
    public static final String aux = "OneSignal";

    public static boolean Ahx(String prefsName, String key, boolean defValue) {
        return defValue;
    }
}
