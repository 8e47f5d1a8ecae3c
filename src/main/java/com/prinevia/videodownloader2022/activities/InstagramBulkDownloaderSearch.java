/*
 * Searches Instagram users by name and lists them. onCreate wires the field, the empty-state text,
 * and a list whose adapter reads the shared users list. handleClick checks the saved session
 * first, then either shows an empty result for a blank query or sends the encoded query with the
 * session cookie. Every outcome ends in show, which refills the list and toggles the empty text.
 */
package com.prinevia.videodownloader2022.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.models.bulkdownloader.UserUser;

import java.util.ArrayList;

import app.download.dispatch.DownloadActivity;
import app.helper.ToastHelper;
import app.ui.UserListAdapter;
import model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.LoginSession;

/**
 * The Instagram bulk downloader's user search: the users that Instagram finds for the typed
 * name, asked for with the saved session; a row opens the user's posts.
 */
public class InstagramBulkDownloaderSearch extends DownloadActivity {
    public EditText searchField;
    public TextView emptyText;
    public RecyclerView recyclerView;
    /**
     * This is the single list the adapter draws. show clears and refills it in place, so the
     * adapter never needs a new list.
     */
    public final ArrayList<UserUser> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_search);
        searchField = findViewById(R.id.searchField);
        emptyText = findViewById(R.id.emptyText);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new UserListAdapter(this, users));
        findViewById(R.id.searchButton).setOnClickListener(new ActionClickListener(this, 4));
    }

    /**
     * The search button: asks for the users matching the field's text; without a saved session
     * the sign-in screen opens instead.
     */
    public static void handleClick(InstagramBulkDownloaderSearch activity, View view) {
        // Trimmed so that a query of only spaces counts as empty.
        String query = activity.searchField.getText().toString().trim();
        LoginSession session = savedSession(activity);
        // A missing session is checked before anything else, so even a blank query opens sign-in.
        if (session == null) {
            activity.startActivity(new Intent(activity, InstagramLoginActivity.class));
        } else if (query.isEmpty()) {
            // show(null) clears earlier results and shows the empty text.
            activity.show(null);
        } else {
            // Uri.encode escapes the query, so "a b&c" is sent as "a%20b%26c".
            InstagramApi.create().getPostData(InstagramApi.apiUrl("users/search/?q=" + Uri.encode(query)), session.cookie(), ToastHelper.userAgents[0])
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            // A null body becomes a null reply, so an error status looks the same
                            // as no match.
                            activity.show(response.body() == null ? null : new Gson().fromJson(response.body(), ApiResponse.class));
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // A network failure also ends in an empty list with the empty text
                            // showing.
                            activity.show(null);
                        }
                    });
        }
    }

    /** Lists a reply's users, or says that none was found. */
    public void show(ApiResponse reply) {
        // The list is cleared before the null check, so a failed search never leaves old rows
        // visible.
        users.clear();
        if (reply != null && reply.users != null) {
            users.addAll(reply.users);
        }
        // This relies on the adapter that onCreate set.
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The saved Instagram session (prefs "Allvideodownloaderinstaprefs", "instadata"), or null. */
    public static LoginSession savedSession(Context context) {
        // handleClick treats a null return as not signed in and opens the sign-in screen.
        return LoginSession.saved(context);
    }

}
