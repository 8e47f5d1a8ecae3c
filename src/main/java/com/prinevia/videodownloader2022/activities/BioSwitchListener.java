/*
 * Reacts to the bio switch on one of two gallery screens, chosen by type: 0 for GalleryActivity,
 * any other value for GalleryActivityNewUi. Both branches copy the switch state into the screen's
 * isBio field and store it under the isBio key in the given preferences. Only then do they post a
 * follow-up to the UI thread.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.download.dispatch.DownloadActivity;
import com.prinevia.videodownloader2022.activities.newUi.GalleryActivityNewUi;

public final class BioSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final DownloadActivity activity;
    public final SwitchCompat bioSwitch;
    /**
     * Preferences written on every change of the switch.
     */
    public final SharedPreferences prefs;

    public BioSwitchListener(DownloadActivity downloadActivity, SwitchCompat switchCompat, SharedPreferences sharedPreferences, int type) {
        this.type = type;
        this.activity = downloadActivity;
        this.bioSwitch = switchCompat;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) activity;
                // getClass throws a NullPointerException at once if the activity is null, before
                // any state is touched.
                galleryActivity.getClass();
                // isBio is read from isChecked() before setChecked(isChecked). When the switch itself
                // fires this listener, both already hold the new state.
                galleryActivity.isBio = bioSwitch.isChecked();
                bioSwitch.setChecked(isChecked);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("isBio", galleryActivity.isBio);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, without blocking this callback.
                edit.apply();
                // Posted after isBio is set and stored, so whatever runs there sees the new value
                // both in the field and in the preferences.
                galleryActivity.runOnUiThread(new androidx.activity.Ahx_2(galleryActivity, 11));
                return;
            default:
                // The same steps as the branch above, for the newer gallery screen.
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) activity;
                galleryActivityNewUi.getClass();
                galleryActivityNewUi.isBio = bioSwitch.isChecked();
                bioSwitch.setChecked(isChecked);
                SharedPreferences.Editor edit2 = prefs.edit();
                edit2.putBoolean("isBio", galleryActivityNewUi.isBio);
                edit2.apply();
                galleryActivityNewUi.runOnUiThread(new androidx.activity.Ahx_2(galleryActivityNewUi, 15));
                return;
        }
    }
}
