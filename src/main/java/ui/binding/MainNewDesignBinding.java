/*
 * Inflates the new-design main layout and checks that fourteen child views exist, but keeps only
 * the root, the toolbar binding, the subscription button and the web view. Lookups run in a fixed
 * order inside a labelled block. The first null lookup exits to an error path that throws with
 * that id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import include.IncludedBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prinevia.videodownloader2022.R;

import views.ViewLookup;

public final class MainNewDesignBinding {
  public final ExtendedFloatingActionButton subscriptionFab;

  public final RelativeLayout rootLayout;

  public final WebView webViewInsta;

  public final IncludedBinding inLtool;

  public MainNewDesignBinding(RelativeLayout rootLayout, IncludedBinding inLtool,
      ExtendedFloatingActionButton subscriptionFab, WebView webViewInsta) {
    this.rootLayout = rootLayout;
    this.subscriptionFab = subscriptionFab;
    this.webViewInsta = webViewInsta;
    this.inLtool = inLtool;
  }

  public static MainNewDesignBinding inflate(LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so the caller decides where it goes.
    View root = inflater.inflate(R.layout.activity_main_newdesign, null, false);
    // i is set before each lookup so the error path after the block reports the id that was
    // missing.
    int i = R.id.card1;
    missingId: {
      // Views like this card are only checked for presence and are not stored, so the binding
      // gives no access to them, yet their absence still fails inflation.
      CardView card1 = (CardView) ViewLookup.findChildById(root, i);
      if (card1 == null) {
        break missingId;
      }

      i = R.id.copylinkanddownloadcard;
      CardView copylinkanddownloadcard = (CardView) ViewLookup.findChildById(root, i);
      if (copylinkanddownloadcard == null) {
        break missingId;
      }

      i = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewLookup.findChildById(root, i);
      if (flAdplaceholder == null) {
        break missingId;
      }

      i = R.id.fly;
      LinearLayout fly = (LinearLayout) ViewLookup.findChildById(root, i);
      if (fly == null) {
        break missingId;
      }

      i = R.id.img;
      ImageView img = (ImageView) ViewLookup.findChildById(root, i);
      if (img == null) {
        break missingId;
      }

      i = R.id.instaprivatefbprivate;
      TextView instaprivatefbprivate = (TextView) ViewLookup.findChildById(root, i);
      if (instaprivatefbprivate == null) {
        break missingId;
      }

      i = R.id.ltool;
      View ltool = ViewLookup.findChildById(root, i);
      if (ltool == null) {
        break missingId;
      }
      // The included view is cast directly to MaterialToolbar, so the included layout's root must
      // be that type or this throws ClassCastException.
      MaterialToolbar ltoolImpl = (MaterialToolbar) ltool;
      // The included binding is built as soon as the toolbar is found; if a later lookup fails, it
      // is discarded along with the other views.
      IncludedBinding inLtool = new IncludedBinding(ltoolImpl, ltoolImpl, 12);

      i = R.id.settingpage;
      LinearLayout settingpage = (LinearLayout) ViewLookup.findChildById(root, i);
      if (settingpage == null) {
        break missingId;
      }

      i = R.id.subscription_fab;
      ExtendedFloatingActionButton subscriptionFab = (ExtendedFloatingActionButton) ViewLookup.findChildById(root, i);
      if (subscriptionFab == null) {
        break missingId;
      }

      i = R.id.supportedapps;
      LinearLayout supportedapps = (LinearLayout) ViewLookup.findChildById(root, i);
      if (supportedapps == null) {
        break missingId;
      }

      i = R.id.switchddService;
      AppCompatCheckBox switchddService = (AppCompatCheckBox) ViewLookup.findChildById(root, i);
      if (switchddService == null) {
        break missingId;
      }

      i = R.id.videwGllery;
      LinearLayout videwGllery = (LinearLayout) ViewLookup.findChildById(root, i);
      if (videwGllery == null) {
        break missingId;
      }

      i = R.id.webView_insta;
      WebView webViewInsta = (WebView) ViewLookup.findChildById(root, i);
      if (webViewInsta == null) {
        break missingId;
      }

      i = R.id.whatsappcard;
      CardView whatsappcard = (CardView) ViewLookup.findChildById(root, i);
      if (whatsappcard == null) {
        break missingId;
      }

      // Only four of the looked-up views reach the binding; the rest serve only the null checks
      // above.
      return new MainNewDesignBinding((RelativeLayout) root, inLtool, subscriptionFab, webViewInsta);
    }
    // Reached only by a break, when i still holds the id whose lookup returned null.
    String name = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
