/*
 * Binds the views of a browser-style screen to final fields. The static inflate builds the layout
 * without a parent and looks up each required child by id in a fixed order. It returns a binding
 * wrapping the views, or throws with the resource name of the first id that was not found. A
 * second constructor fills the same fields from a different set of views, so several fields use
 * broad types such as View and ViewGroup that fit both sets.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewLookup;

public final class FacebookPrivateWebviewBinding {
  public final ViewGroup rootView;

  public final LinearLayout btnBack;

  public final ImageView btnClose;

  public final ImageView btnHome;

  public final LinearLayout btnNext;

  public final View btnPasteUrl;

  /**
   * Typed as View because the constructors store either an ImageView or a TextView here.
   */
  public final View btnlogoutfb;

  /**
   * Typed as View because it receives either a RelativeLayout or a CircleImageView.
   */
  public final View llLinkWeb;

  public final TextView txtLinkWeb;

  public final TextView txtNumberClipboard;

  public final View viewStatusBar;

  /**
   * Typed as ViewGroup so it can hold either a WebView or a RecyclerView, the two types the
   * constructors pass.
   */
  public final ViewGroup webView;

  /**
   * Each argument goes to the field of the same name, and the RelativeLayout root is kept as
   * rootView.
   */
  public FacebookPrivateWebviewBinding(RelativeLayout rootView,
      LinearLayout btnBack, ImageView btnClose, ImageView btnHome,
      LinearLayout btnNext, ImageView btnPasteUrl,
      ImageView btnlogoutfb, RelativeLayout llLinkWeb,
      TextView txtLinkWeb, TextView txtNumberClipboard,
      View viewStatusBar, WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.btnPasteUrl = btnPasteUrl;
    this.btnlogoutfb = btnlogoutfb;
    this.llLinkWeb = llLinkWeb;
    this.txtLinkWeb = txtLinkWeb;
    this.txtNumberClipboard = txtNumberClipboard;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  public static FacebookPrivateWebviewBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy.
    View rootView = inflater.inflate(R.layout.activity_facebook_private_webview, null, false);
    // id always holds the id being looked up, so when the block is left early the error path names
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnBackBrowse;
      LinearLayout btnBack = (LinearLayout) ViewLookup.findChildById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseBrowse;
      ImageView btnClose = (ImageView) ViewLookup.findChildById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHomeBrowse;
      ImageView btnHome = (ImageView) ViewLookup.findChildById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnNextBrowse;
      LinearLayout btnNext = (LinearLayout) ViewLookup.findChildById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPasteUrl;
      ImageView btnPasteUrl = (ImageView) ViewLookup.findChildById(rootView, id);
      if (btnPasteUrl == null) {
        break missingId;
      }

      id = R.id.btnlogoutfb;
      ImageView btnlogoutfb = (ImageView) ViewLookup.findChildById(rootView, id);
      if (btnlogoutfb == null) {
        break missingId;
      }

      id = R.id.llLinkWeb;
      RelativeLayout llLinkWeb = (RelativeLayout) ViewLookup.findChildById(rootView, id);
      if (llLinkWeb == null) {
        break missingId;
      }

      // rlBottom must exist but is not passed to the binding, so a layout without it still fails
      // to inflate.
      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewLookup.findChildById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtLinkWeb;
      TextView txtLinkWeb = (TextView) ViewLookup.findChildById(rootView, id);
      if (txtLinkWeb == null) {
        break missingId;
      }

      id = R.id.txtNumberClipboard;
      TextView txtNumberClipboard = (TextView) ViewLookup.findChildById(rootView, id);
      if (txtNumberClipboard == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewLookup.findChildById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.webViewFacebook;
      WebView webView = (WebView) ViewLookup.findChildById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here rather than the missing-view error.
      return new FacebookPrivateWebviewBinding((RelativeLayout) rootView, btnBack, btnClose,
          btnHome, btnNext, btnPasteUrl, btnlogoutfb, llLinkWeb, txtLinkWeb, txtNumberClipboard,
          viewStatusBar, webView);
    }
    // Turns the numeric id into its full resource name. For example, a missing txtLinkWeb is
    // reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Fills the same fields from a scroll-view based layout.
  public FacebookPrivateWebviewBinding(ScrollView scrollView, TextView firstText,
      TextView secondText, ImageView image, CircleImageView circleImage,
      LinearLayout firstLayout, LinearLayout secondLayout, ProgressBar progressBar,
      TextView thirdText, TextView fourthText, RecyclerView recyclerView,
      ImageView secondImage) {
    // Field names do not describe these views. For example, the ProgressBar is stored in
    // viewStatusBar and the RecyclerView in webView, so code reading the fields must know which
    // constructor built the object.
    this.rootView = scrollView;
    this.txtLinkWeb = firstText;
    this.txtNumberClipboard = secondText;
    this.btnClose = image;
    this.llLinkWeb = circleImage;
    this.btnBack = firstLayout;
    this.btnNext = secondLayout;
    this.viewStatusBar = progressBar;
    this.btnPasteUrl = thirdText;
    this.btnlogoutfb = fourthText;
    this.webView = recyclerView;
    this.btnHome = secondImage;
  }
}
