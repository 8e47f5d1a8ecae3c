// Stands in for OneSignal's database helper (OneSignal is not rebuilt).
package com.onesignal;

public class i0_2 {
}
