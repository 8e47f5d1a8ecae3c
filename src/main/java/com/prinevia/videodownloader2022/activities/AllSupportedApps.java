package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import java.util.ArrayList;

import app.download.dispatch.DownloadActivity;
import media.VideoInfo;

/**
 * The supported-sites screen: a row per site of the app's list (icon, name, status) and a button
 * that shows all their names.
 */
public class AllSupportedApps extends DownloadActivity {

    /** The sites, each as VideoInfo(icon URL, name, works "true"/"false", listed "true"/"false"). */
    public final ArrayList<VideoInfo> websites = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_supported_apps);
        // Each entry of the list is "name|icon URL|works|listed".
        for (String entry : getResources().getStringArray(R.array.supported_sites)) {
            // split takes a regex, so the bar must be escaped. An entry with fewer than four
            // fields throws here and ends onCreate.
            String[] parts = entry.split("\\|");
            // The fields are reordered: the icon URL (parts[1]) comes first and the name second.
            websites.add(new VideoInfo(parts[1], parts[0], parts[2], parts[3]));
        }
        RecyclerView list = findViewById(R.id.recDisplayAllWebsites);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AudioListAdapter(this, this, websites));
        findViewById(R.id.allSupportedList).setOnClickListener(new ActionClickListener(this, 0));
    }

    /** The names of the listed sites, one a line. */
    public String getMessage() {
        StringBuilder message = new StringBuilder();
        for (VideoInfo site : websites) {
            // extension holds the fourth field, "listed". Only the exact text "true" counts.
            if (site.extension.equals("true")) {
                message.append(site.title).append('\n');
            }
        }
        // trim drops the last newline. With no listed site the result is "".
        return message.toString().trim();
    }
}
