// Stands in for OneSignal's logger/preferences types (OneSignal is not rebuilt).
package com.onesignal;

public class z_2 {
}
