/*
 * Shows an Instagram user's timeline posts in a three-column grid and saves them. onCreate binds
 * the grid to the shared posts list through a StoryAdapter, then asks the profile-info endpoint
 * with the saved session's cookie and the first user agent. The reply's edges are parsed into
 * EdgeInfo, appended to that list, and the adapter is refreshed. handleClick walks the same list,
 * so it saves only the posts that have arrived by the time it runs.
 */
package com.prinevia.videodownloader2022.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.models.bulkdownloader.EdgeInfo;

import java.util.ArrayList;
import java.util.Arrays;

import app.download.dispatch.DownloadActivity;
import app.helper.ToastHelper;
import app.ui.ActivityTaskRunnable;
import app.ui.StoryAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An Instagram user's posts (extras "username", "pkId") in a grid, asked for with the saved
 * session: a cell opens its post, its button saves it, and the download-all button saves them all.
 */
public class BulkDownloaderProfileActivity extends DownloadActivity {
    /**
     * Filled only by the profile reply, so it stays empty until that reply arrives and
     * download-all does nothing before then.
     */
    public final ArrayList<EdgeInfo> posts = new ArrayList<>();
    public StoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_profile);
        String username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.profileName)).setText(username);
        RecyclerView grid = findViewById(R.id.recyclerView);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is kept in a field because the reply callback refreshes it and handleClick
        // passes it to each save.
        grid.setAdapter(adapter = new StoryAdapter(this, posts));
        findViewById(R.id.downloadAll).setOnClickListener(new ActionClickListener(this, 1));
        // Retrofit's enqueue runs the request off the main thread, and on Android its callbacks
        // arrive on the main thread, so the callback may touch the adapter directly.
        InstagramApi.create().getPostData(InstagramApi.apiUrl("users/web_profile_info/?username=" + username),
                InstagramBulkDownloaderSearch.savedSession(this).cookie(), ToastHelper.userAgents[0])
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // A null body, such as an error status, leaves the grid unchanged.
                        if (response.body() != null) {
                            // The posts sit at data.user.edge_owner_to_timeline_media.edges in the
                            // reply.
                            JsonElement edges = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user")
                                    .getAsJsonObject("edge_owner_to_timeline_media").get("edges");
                            // Gson maps the edges array onto EdgeInfo[], and addAll appends after
                            // any posts already in the list.
                            posts.addAll(Arrays.asList(new Gson().fromJson(edges, EdgeInfo[].class)));
                            // The whole grid is redrawn because the positions of the new items are
                            // not tracked.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // A failed request is dropped: the grid stays empty and the user is not told.
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                    }
                });
    }

    /** The download-all button: saves every post of the grid as its own button does. */
    public static void handleClick(BulkDownloaderProfileActivity activity, View view) {
        // One save is started per post in grid order, so N posts start N saves at once.
        for (EdgeInfo post : activity.posts) {
            new ActivityTaskRunnable(activity.adapter, post, 1).onClick(view);
        }
    }
}
