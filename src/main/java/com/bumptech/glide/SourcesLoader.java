package com.bumptech.glide;

import android.content.Context;

import app.media.DataHolder;
import callback.ResultCallback;
import network.GetRequestBuilder;
import network.Request;

/** The "sources" loader of embedded players: asks for the page and hands its reply to a DataHolder. */
public class SourcesLoader {

    /** Asks for url; the reply's data.sources is run and its list reported to callback. */
    public static void load(Context context, String url, ResultCallback callback) {
        // Kind 16 selects DataHolder's sources handling. context, callback and url travel with the
        // reply.
        new Request(new GetRequestBuilder(url)).execute(new DataHolder(context, callback, url, 16));
    }
}
