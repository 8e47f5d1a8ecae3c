// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not on the build): the name-cleaning helper only.
package com.google.firebase;

public class FirebaseCommonRegistrar {

    /** The value with spaces and slashes made underscores, fit for a user-agent entry. */
    public static String aux(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
