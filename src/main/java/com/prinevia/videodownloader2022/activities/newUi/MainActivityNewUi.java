package com.prinevia.videodownloader2022.activities.newUi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.AllSupportedApps;
import com.prinevia.videodownloader2022.activities.SubscriptionActivity;
import com.prinevia.videodownloader2022.api.InstagramApi;
import com.prinevia.videodownloader2022.services.FloatingWidgetDownload;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.billing.BillingResult;
import app.billing.StoreClient;
import app.dispatch.ModeDispatcher;
import app.downloader.listeners.AdInitializationListener;
import app.downloader.listeners.BillingPurchaseListener;
import app.downloader.listeners.RewardedAdLoadListener;
import app.helper.LoginHelper;
import app.media2.AdStatusProvider;
import app.media2.ExitOnClickListener;
import app.media2.InterstitialAdManager;

import app.downloader.listeners.DialogClickListener2;
import app.downloader.listeners.InstagramCallback;
import app.downloader.listeners.MainActivityActionRunnable;
import app.downloader.listeners.SessionState;
import app.helper.ToastHelper;
import kotlin.jvm.internal.Ref;
import ui.binding.MainNewDesignBinding;

/**
 * The main screen: cards for each of the app's tools.
 */
public class MainActivityNewUi extends AppCompatActivity {

    public MainNewDesignBinding binding;

    /** The screen speaks the language chosen in the settings. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(app.util4.CommonUtils.wrapLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainNewDesignBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        findViewById(R.id.copylinkanddownloadcard).setOnClickListener(v -> showLinkDialog());
        // Tab 0 is the saved files, tab 1 the saved statuses.
        findViewById(R.id.videwGllery).setOnClickListener(v -> openGallery(0));
        findViewById(R.id.whatsappcard).setOnClickListener(v -> openGallery(1));
        findViewById(R.id.card1).setOnClickListener(v -> openPrivateDownload());
        // Added with a back-stack entry, so onBackPressed closes it before asking to leave.
        findViewById(R.id.fly).setOnClickListener(v -> getSupportFragmentManager().beginTransaction().add(android.R.id.content, new app.ui3.ExtraFeaturesFragment()).addToBackStack(null).commit());
        findViewById(R.id.settingpage).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.supportedapps).setOnClickListener(v -> startActivity(new Intent(this, AllSupportedApps.class)));
        findViewById(R.id.subscription_fab).setOnClickListener(v -> startActivity(new Intent(this, SubscriptionActivity.class)));
        // Set before the billing connection starts, since handleBillingResult reads this static
        // field. The screen created last gets the store's answer.
        current = this;
        // Mode 16 is the one SubscriptionActivity uses when the new design is in use.
        billingClient = LoginHelper.newBillingClient(this, new ModeDispatcher(16));
        billingClient.startConnection(new BillingPurchaseListener(this));
        ((CompoundButton) findViewById(R.id.switchddService)).setOnCheckedChangeListener((box, on) -> toggleFloatingButton(on));
        // A link sent in "myinstaurl" is downloaded at once, as if it had been pasted into the
        // link dialog.
        if (getIntent().hasExtra("myinstaurl")) downloadCopiedText(getIntent().getStringExtra("myinstaurl"));
    }

    /** Opens the gallery at a tab: 0 the saved files, 1 the saved statuses. */
    public void openGallery(int tab) {
        // The gallery reads this static value when it opens, so it must be set before
        // startActivity; it keeps the last tab chosen.
        GalleryActivityNewUi.DEFAULT_POSITION = tab;
        startActivity(new Intent(this, GalleryActivityNewUi.class));
    }

    /**
     * Starts the floating download button (FloatingWidgetDownload) or stops it; without leave to
     * draw over other apps, the box is unticked and that setting opened.
     */
    public void toggleFloatingButton(boolean on) {
        Intent service = new Intent(this, FloatingWidgetDownload.class);
        if (!on) {
            stopService(service);
        } else if (Settings.canDrawOverlays(this)) {
            startService(service);
        } else {
            ((CompoundButton) findViewById(R.id.switchddService)).setChecked(false);
            // The "package:" address opens this app's entry in the overlay setting. On return the
            // box stays unticked until the user ticks it again.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

    /** Downloads the text that the floating button copied, as the link dialog does. */
    public void downloadCopiedText(String text) {
        // A Dialog that is never shown and an EditText holding the text let the link dialog's
        // handler do the check, so both ways share one path.
        Ref.ObjectRef<EditText> field = new Ref.ObjectRef<>();
        field.element = new EditText(this);
        field.element.setText(text);
        // The handler does not use the view, so null is passed.
        onLinkDialogPrimaryClick(new Dialog(this), this, field, text, null);
    }

    /** Back closes a screen opened over the cards; with none, asks whether to leave the app. */
    @Override
    public void onBackPressed() {
        // The entries are the screens added over the cards by openPrivateDownload and the "fly"
        // card.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.exit_app)
                .setPositiveButton(R.string.yes, new ExitOnClickListener()).setNegativeButton(R.string.no, null).show();
    }

    /** Opens the private download screen (DownloadMainFragmentNewUi) over the cards; back closes it. */
    public void openPrivateDownload() {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DownloadMainFragmentNewUi())
                .addToBackStack(null).commit();
    }

    // ---- Download a pasted link (the copy-link-and-download card) ----

    /** The progress dialog shown while a post is fetched. */
    public ProgressDialog progressDialog;
    /** The owner's name and '_', put before the saved files' names. */
    public String myInstaUsername = "";
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";
    /** The Instagram link being downloaded, fetched again after sign-in. */
    public String instagramUrl;

    /** Opens the link dialog: paste the copied text, then download the link in the field. */
    public void showLinkDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_paste_link);
        Ref.ObjectRef<EditText> field = new Ref.ObjectRef<>();
        field.element = dialog.findViewById(R.id.linkEditText);
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clipboard is read when the dialog opens; text copied while it is open is not what
        // Paste puts in.
        String copied = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(this));
        dialog.findViewById(R.id.downloadButton).setOnClickListener(new DialogClickListener2(dialog, this, field, copied, 0));
        dialog.findViewById(R.id.pasteButton).setOnClickListener(new DialogClickListener2(dialog, this, field, copied, 1));
        dialog.show();
    }

    /** Download: an Instagram link in the field is fetched, any other site's through DownloadVideosMain; no link at all is an error. */
    public static void onLinkDialogPrimaryClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<?> field, String copied, View view) {
        // Only the first link found in the field is used; any text around it is ignored.
        ArrayList<String> urls = ToastHelper.extractUrls(((EditText) field.element).getText().toString());
        if (urls.isEmpty()) {
            // With no link the dialog stays open, since it is only dismissed below.
            activity.runOnUiThread(new MainActivityActionRunnable(activity, 2));
            return;
        }
        dialog.dismiss();
        String url = urls.get(0);
        // A substring test: any link with "instagram.com" anywhere in it, its query included,
        // takes the Instagram path.
        if (url.contains("instagram.com")) {
            // Kept so onActivityResult can fetch the post again after sign-in.
            activity.instagramUrl = url;
            activity.showMyDialog();
            // The empty cookie picks the session-less path in downloadInstagramImageOrVideodata.
            activity.downloadInstagramImageOrVideodata(url, "");
        } else {
            DownloadVideosMain.start(activity, url);
        }
    }

    // The two options of DialogClickListener3's dialog; nothing in the app shows that dialog, so
    // what they offer is not known: they close it.
    public static void onRequestOptionClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<?> adapter, View view) {
        dialog.dismiss();
    }

    public static void onRequestOptionDownloadClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<?> adapter, View view) {
        dialog.dismiss();
    }

    /** Paste: puts the copied text into the field. */
    public static void onLinkDialogSecondaryClick(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef<?> field, String copied, View view) {
        ((EditText) field.element).setText(copied);
    }

    /** The post's JSON address: its link without query, asking for JSON. */
    public static String postJsonUrl(String url) {
        return url.split("\\?")[0] + InstagramApi.JSON_QUERY;
    }

    /**
     * Fetches the post on a thread without a session; a refused post asks to sign in. With a
     * cookie it goes through the older request that sends it.
     */
    public void downloadInstagramImageOrVideodata(String url, String cookie) {
        // Only a non-empty cookie takes the older request.
        if (!cookie.isEmpty()) {
            downloadInstagramImageOrVideodata_old(url, cookie);
            return;
        }
        new SessionState(postJsonUrl(url), ToastHelper.pickIndex(ToastHelper.userAgents.length), this, SessionState.INITIAL_MODE).start();
    }

    /** Fetches the post with the cookie and saves its media. */
    public void downloadInstagramImageOrVideodata_old(String url, String cookie) {
        InstagramApi.create().getPostData(postJsonUrl(url), cookie, ToastHelper.userAgents[ToastHelper.pickIndex(ToastHelper.userAgents.length)])
                .enqueue(new InstagramCallback(0, this, url));
    }

    /** Back from sign-in: fetches the post again with the saved session. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 200 with RESULT_OK, and only while a link waits in
        // instagramUrl.
        if (requestCode == 200 && resultCode == RESULT_OK && instagramUrl != null) {
            showMyDialog();
            // The retry sends an empty cookie and always the first user agent, not one picked by
            // pickIndex.
            InstagramApi.create().getPostData(postJsonUrl(instagramUrl), "", ToastHelper.userAgents[0])
                    .enqueue(new InstagramCallback(1, this, instagramUrl));
        }
    }

    public void showMyDialog() {
        // Each call replaces progressDialog, so dismissMyDialog reaches only the one shown last.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.getting_post));
        progressDialog.show();
    }

    public void dismissMyDialog() {
        // Does nothing when no dialog was made or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    // The buttons of dialogs 0..9 of MainActivityDialogListener close their dialog.
    public static void handleOption0(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption1(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption2(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption3(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption4(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption5(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption6(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption7(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption8(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void handleOption9(MainActivityNewUi activity, DialogInterface dialog, int which) { dialog.dismiss(); }

    // ---- The premium check and the ads while not premium ----

    /** The screen whose premium check is under way; the store's answer comes back to it. */
    public static MainActivityNewUi current;
    public StoreClient billingClient;
    /** The subscriptions on sale, as the store listed them. */
    public List productList = new ArrayList();
    public RewardedAd mRewardedAd;

    /** Asks the store for the subscriptions on sale. */
    public void loadAllSubscribePackage() {
        // productList becomes whatever the callback delivers, whatever the result code.
        billingClient.queryProductDetails((result, products) -> productList = products);
    }

    /** Keeps the store's answer: premium while a subscription is held; else the ads start. */
    public static void handleBillingResult(BillingResult billingResult, ArrayList purchases) {
        // The answer goes to the screen created last, whichever instance started the connection.
        MainActivityNewUi activity = current;
        // Premium needs a response code of 0 and at least one purchase; an error counts as not
        // premium, so the ads start.
        boolean premium = billingResult.responseCode == 0 && !purchases.isEmpty();
        // Stored on every answer, so a lapsed subscription brings the ads back at the next check.
        new AdStatusProvider(activity).setPremium(premium);
        if (!premium) {
            MobileAds.initialize(activity, new AdInitializationListener(activity, 0));
        }
    }

    /** Ads ready: the ad slot is asked for an ad, then the interstitial and rewarded ads load. */
    public static void onAdsInitA(MainActivityNewUi activity, InitializationStatus status) {
        // The ad slot is filled first; the interstitial and rewarded ads are then loaded for
        // later.
        InterstitialAdManager.showAd(activity, (ViewGroup) activity.findViewById(R.id.fl_adplaceholder));
        onAdsInitB(activity, status);
        onAdsInitC(activity, status);
    }

    public static void onAdsInitB(MainActivityNewUi activity, InitializationStatus status) {
        InterstitialAdManager.loadAd(activity);
    }

    public static void onAdsInitC(MainActivityNewUi activity, InitializationStatus status) {
        RewardedAd.load(activity, new RewardedAdLoadListener(activity, 0));
    }

    /** A rewarded ad was watched to its end. */
    public static void onRewardEarned(RewardItem rewardItem) {
        // The toast shows on the screen created last.
        ToastHelper.showToast(current, current.getString(R.string.completad));
    }

    /** The permissions asked for: each denied one is told. */
    public static void handleActivityResult(Map result) {
        for (Object name : result.keySet()) {
            // Only a value of Boolean.TRUE counts as granted; false, null or any other value is
            // told as denied.
            if (!Boolean.TRUE.equals(result.get(name))) {
                // The toast shows the permission's name as given.
                ToastHelper.showToast(current, String.valueOf(name));
            }
        }
    }

    public static void onDialogViewClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
