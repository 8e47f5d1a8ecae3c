/*
 * WebViewHolder holds untyped fields whose meaning depends on the constructor that built it. The
 * two static inflaters bind layouts, each checking four required children and throwing if one is
 * missing. The (Context, String) constructor prepares showWebViewDialog, which needs rootView to
 * be a WeakReference and url a String, so it only works on objects from that constructor. The
 * custom-tabs constructor only records a service, a callback and the originating component.
 */
package app.util;

import app.download.dispatch.DownloadActivity;
import app.torlalio.TorlaLioDialog;
import listener.FetchListener;
import views.ViewLookup;
import customtabs.CustomTabsService;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinevia.videodownloader2022.R;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    /**
     * Holds the layout root for the inflaters, a WeakReference to the context for the dialog, or a
     * fresh Object for custom tabs.
     */
    public final Object rootView;

    /**
     * Holds the first bound child, the page URL, or the CustomTabsService.
     */
    public final Object url;
    /**
     * Holds the second bound child, the user-agent String (initially ""), or the
     * MainThreadHandler.
     */
    public Object userAgent;
    /**
     * Holds the third bound child, a FetchListener given to the dialog, or the originating
     * ComponentName.
     */
    public Object listener;
    /**
     * Holds the fourth bound child or the currently shown TorlaLioDialog.
     */
    public Object dialog;


    /**
     * Stores the four children in argument order, so in this form the field names do not describe
     * their contents.
     */
    public WebViewHolder(ViewGroup rootView, ImageView openTikTok, View progressbar, View tool12, ViewGroup webViewscan) {
        this.rootView = rootView;
        this.url = openTikTok;
        this.userAgent = progressbar;
        this.listener = tool12;
        this.dialog = webViewscan;
    }


    /**
     * Inflates with no parent, so layout parameters on the XML root are not applied. The first
     * missing child throws NullPointerException with its resource name, and the later lookups are
     * skipped.
     */
    public static WebViewHolder inflateTikTokLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_tik_tok_download_webview, null, false);
        int openTikTokId = R.id.opentiktok;
        ImageView openTikTok = (ImageView) ViewLookup.findChildById(view, R.id.opentiktok);
        if (openTikTok == null) {
            String name = view.getResources().getResourceName(openTikTokId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int progressbarId = R.id.progressBar;
        ProgressBar progressbar = (ProgressBar) ViewLookup.findChildById(view, R.id.progressBar);
        if (progressbar == null) {
            String name = view.getResources().getResourceName(progressbarId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int tool12Id = R.id.tool12;
        Toolbar tool12 = (Toolbar) ViewLookup.findChildById(view, R.id.tool12);
        if (tool12 == null) {
            String name = view.getResources().getResourceName(tool12Id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int webViewscanId = R.id.webViewscan;
        WebView webViewscan = (WebView) ViewLookup.findChildById(view, R.id.webViewscan);
        if (webViewscan == null) {
            String name = view.getResources().getResourceName(webViewscanId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The layout root is cast to RelativeLayout; a root of another type throws
        // ClassCastException.
        return new WebViewHolder((RelativeLayout) view,
                openTikTok,
                progressbar,
                tool12,
                webViewscan);
    }


    /**
     * The parent supplies layout parameters, but attachToRoot is false, so the caller must add the
     * returned root view itself.
     */
    public static WebViewHolder inflateFollowersLayout(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_followers_list_insta, parent, false);
        int floatingloadmoreId = R.id.floatingloadmore;
        FloatingActionButton floatingloadmore = (FloatingActionButton) ViewLookup.findChildById(view, R.id.floatingloadmore);
        if (floatingloadmore == null) {
            String name = view.getResources().getResourceName(floatingloadmoreId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int islogedinornotId = R.id.islogedinornot;
        Button islogedinornot = (Button) ViewLookup.findChildById(view, R.id.islogedinornot);
        if (islogedinornot == null) {
            String name = view.getResources().getResourceName(islogedinornotId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int recInstaFollowersId = R.id.rec_insta_followers;
        RecyclerView recInstaFollowers = (RecyclerView) ViewLookup.findChildById(view, R.id.rec_insta_followers);
        if (recInstaFollowers == null) {
            String name = view.getResources().getResourceName(recInstaFollowersId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int swiperefreshlayoutId = R.id.swiperefreshlayout;
        SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) ViewLookup.findChildById(view, R.id.swiperefreshlayout);
        if (swiperefreshlayout == null) {
            String name = view.getResources().getResourceName(swiperefreshlayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The layout root is cast to CoordinatorLayout here.
        return new WebViewHolder((CoordinatorLayout) view,
                floatingloadmore,
                islogedinornot,
                recInstaFollowers,
                swiperefreshlayout);
    }


    /**
     * The context held by the weak reference must still exist and be a DownloadActivity; otherwise
     * get() returns null or the cast fails. The previous dialog is dismissed with
     * dismissAllowingStateLoss, which does not throw after the activity has saved its state.
     */
    public final void showWebViewDialog() {
        TorlaLioDialog tempDialog = (TorlaLioDialog) dialog;
        if (tempDialog != null) {
            tempDialog.dismissAllowingStateLoss();
            dialog = null;
        }
        dialog = new TorlaLioDialog();

        // The URL and user agent go into the arguments under "url" and "ua", which the fragment
        // keeps across recreation; the listener is a plain field and is not kept.
        Bundle bundle = new Bundle();
        bundle.putString("url", (String) url);
        bundle.putString("ua", (String) userAgent);
        ((TorlaLioDialog) dialog).setArguments(bundle);
        ((TorlaLioDialog) dialog).listener = (FetchListener) listener;
        ((TorlaLioDialog) dialog).show(((DownloadActivity) ((WeakReference<?>) rootView).get()).getSupportFragmentManager(), "WebViewDialog");
    }

    /**
     * The context is held weakly so the holder does not keep the activity alive. The user agent
     * starts as "" and is sent as "ua" unless it is set before showing.
     */
    public WebViewHolder(Context context, String pageUrl) {
        userAgent = "";
        rootView = new WeakReference<>(context);
        url = pageUrl;
    }

    /**
     * rootView gets a new Object and dialog stays null, so this instance cannot show the web view
     * dialog.
     */
    public  WebViewHolder(CustomTabsService service, final MainThreadHandler callback,
                        ComponentName originatingApp) {
        rootView = new Object();
        url = service;
        userAgent = callback;
        listener = originatingApp;
        dialog = null;
    }
}
