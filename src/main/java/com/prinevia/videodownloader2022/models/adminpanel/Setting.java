package com.prinevia.videodownloader2022.models.adminpanel;

import android.content.Context;

import com.prinevia.videodownloader2022.R;

/**
 * The admin panel's settings, as shipped with the app.
 */
public final class Setting {

    /** The feedback mail address. */
    public static String getEmail(Context context, boolean refresh) {
        // Read from the app's string resources, so the address changes only with a new build.
        return context.getString(R.string.feedback_email);
    }

    /** The privacy policy's web address. */
    public static String getPrivacyPolicy(Context context, boolean refresh) {
        return context.getString(R.string.privacy_policy_url);
    }
}
