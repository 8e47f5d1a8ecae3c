package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.util3.NullChecks;

import com.prinevia.videodownloader2022.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's small helpers: toasts, user agents for web requests, file names taken from links and
 * links found in text.
 */
public class ToastHelper {

    /** Browser user agents that the web requests pick from. */
    public static String[] userAgents = {
            "Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36",
            "Mozilla/5.0 (iPhone; CPU iPhone OS 15_5 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.5 Mobile/15E148 Safari/604.1"
    };

    /** The same list under its older name. */
    public static String[] UserAgentsList = userAgents;

    /**
     * A link runs until whitespace, a quote or an angle bracket, so trailing punctuation such as a
     * period stays in it.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s\"'<>]+");

    private static final Random random = new Random();

    /** Shows a short toast; called from another thread, it shows it on the main thread. */
    public static void showToast(Context context, String message) {
        // Off the main thread the call reposts itself there, because Toast needs the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, message));
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This and the aliases below all go through showToast, so each can be called from any thread.
     */
    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** Shares the app: a chooser for a text message with the app's promo text and store link. */
    public static void shareApp(Activity activity) {
        // The share text comes from NullChecks.promoText, and the chooser title from share_arr.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, NullChecks.promoText());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_arr)));
    }

    public static void showShortToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showToastMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Returns a random index below bound. */
    public static int pickIndex(int bound) {
        // bound must be positive or nextInt throws; for example, bound 3 gives 0, 1 or 2, one
        // index per user agent.
        return random.nextInt(bound);
    }

    /**
     * Returns the last path segment of a link without its extension, or the current time in
     * milliseconds when the link has none.
     */
    public static String getVideoFilenameFromURL(String url) {
        try {
            String name = Uri.parse(url).getLastPathSegment();
            if (name != null && !name.isEmpty()) {
                int dot = name.lastIndexOf('.');
                // dot > 0 keeps a name that starts with a dot whole: ".mp4" stays ".mp4", and
                // "clip.v2.mp4" gives "clip.v2".
                return dot > 0 ? name.substring(0, dot) : name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse failure also lands here, and two calls within the same millisecond give the
        // same name.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Every name helper below returns exactly what getVideoFilenameFromURL does, suffix-named ones
     * included, so none returns an extension.
     */
    public static String getImageFilenameFromURL(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String videoFileName(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String photoFileName(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String getVideoName(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String getPhotoName(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String getVideoNamePart(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String getImageNamePart(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String videoNameSuffix(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String photoNameSuffix(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String videoFileSuffix(String url) {
        return getVideoFilenameFromURL(url);
    }

    public static String photoFileSuffix(String url) {
        return getVideoFilenameFromURL(url);
    }

    /** Returns every http or https link in the text, in order. */
    public static ArrayList<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        // A null text throws here.
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /** Returns the links without repeats, in their first order. */
    public static ArrayList<String> prepareLinks(ArrayList<String> links) {
        // The first of each repeat is kept; the match is on exact strings, so links that differ in
        // case or by a trailing slash both stay.
        return new ArrayList<>(new LinkedHashSet<>(links));
    }
}
