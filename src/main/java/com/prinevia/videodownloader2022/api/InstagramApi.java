package com.prinevia.videodownloader2022.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.prinevia.videodownloader2022.models.storymodels.InstaHIghlightModelClass;
import com.prinevia.videodownloader2022.models.storymodels.InstaStoryModelClass;

import network.GetRequestBuilder;
import network.NetworkCallback;
import network.Request;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import session.LoginSession;

/**
 * Instagram's web API: a post's JSON, asked for by the post's link.
 */
public interface InstagramApi {
    /**
     * Retrofit requires a base URL that ends in '/'.
     */
    String BASE_URL = "https://www.instagram.com/";

    /** What a post's link is given so that Instagram answers with the post's JSON. */
    String JSON_QUERY = "?__a=1&__d=dis";

    /** Instagram's app API (story trays and reels); the run's setting "instagram.api" points it elsewhere. */
    static String apiUrl(String path) {
        // The property is read on every call, so a change applies to later requests. The path is
        // appended as it is, so the base must end in '/'.
        return System.getProperty("instagram.api", "https://i.instagram.com/api/v1/") + path;
    }

    /** Asks for the signed-in user's highlight tray and story tray, each answer told to its callback. */
    static void requestTrays(LoginSession session, NetworkCallback highlights, NetworkCallback stories) {
        // The user id goes into the path, and both tray requests send the same session cookie.
        new Request(new GetRequestBuilder(apiUrl("highlights/" + session.userId + "/highlights_tray/")).addHeader("Cookie", session.cookie()))
                .getAsObject(InstaHIghlightModelClass.class, highlights);
        new Request(new GetRequestBuilder(apiUrl("feed/reels_tray/")).addHeader("Cookie", session.cookie()))
                .getAsObject(InstaStoryModelClass.class, stories);
    }

    /** Asks for a reel's stories: a user's (by its pk) or a highlight's (by its id). */
    static void requestReel(String cookie, String reelId, NetworkCallback callback) {
        // The reel id is appended to the query without encoding.
        new Request(new GetRequestBuilder(apiUrl("feed/reels_media/?reel_ids=" + reelId)).addHeader("Cookie", cookie))
                .getAsObject(InstaStoryModelClass.class, callback);
    }

    @GET
    Call<JsonElement> getPostData(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    /** The service, answering on the main thread. */
    static InstagramApi create() {
        // Retrofit delivers enqueue() callbacks through this executor, so they run on the main
        // thread. A synchronous execute() is not affected.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(BASE_URL).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(InstagramApi.class);
    }
}
