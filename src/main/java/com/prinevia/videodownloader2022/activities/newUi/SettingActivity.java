/*
 * Sets up the settings screen. Six entries each get a SettingClickListener that carries the
 * entry's position. The language entry opens a list of names, and the picked code is stored
 * through CommonUtils before the screen is built again.
 */
package com.prinevia.videodownloader2022.activities.newUi;

import android.app.AlertDialog;
import android.os.Bundle;

import com.prinevia.videodownloader2022.R;

import app.download.dispatch.DownloadActivity;
import app.downloader.listeners.SettingClickListener;
import app.util4.CommonUtils;

/**
 * The settings screen: language, then the entries that SettingClickListener serves.
 */
public class SettingActivity extends DownloadActivity {

    public static int requestFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Each entry's position here is the number SettingClickListener receives (shareApp gets 2,
        // feedback 3), so reordering the array changes which action an entry runs.
        int[] entries = {R.id.developerPage, R.id.rateApp, R.id.shareApp, R.id.feedback, R.id.aboutUs, R.id.privacyPolicy};
        for (int i = 0; i < entries.length; i++) {
            findViewById(entries[i]).setOnClickListener(new SettingClickListener(this, i));
        }
        findViewById(R.id.language).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.language)
                .setItems(R.array.language_names, (d, which) -> {
                    // The choice is stored under the key that every screen's wrapLocale reads.
                    CommonUtils.updateLocale(this, getResources().getStringArray(R.array.language_codes)[which]);
                    // Rebuilding the activity inflates its views again, so their texts are read
                    // anew under the stored language.
                    recreate();
                }).show());
    }
}
