/*
 * Collects static helpers for a downloader app. They cover reading a saved login from shared
 * preferences and fetching a page with a session cookie, building video link lists for the
 * registered download service, and small wrappers over Glide, billing, image header parsers and
 * coroutine jobs. loginAndOpen picks a cookie or anonymous fetch, then fetchWithCookie shows the
 * shared loadingDialog and sends a GET whose response goes to a PageResponseHandler. startDownload
 * reads the shared webView and downloadService fields, so those must be set before it is called.
 * The class is abstract, and subclasses supply onResult and onError.
 */
package app.helper;

import billing.BillingClientImpl;
import app.billing.PurchaseListener;

import result.ToastUtil;

import app.media.GalleryBinding;
import media.ReaderAction;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import callback.DownloadCallback;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.gson.Gson;
import com.prinevia.videodownloader2022.webservices.DownloadWebService;

import imaging.HeaderParser;
import imaging.OrientationReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.COMK_2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import app.media2.ManagerWrapper;
import loader.PageResponseHandler;

import model.VideoLink;

import network.GetRequestBuilder;
import network.PostRequestBuilder;
import network.Request;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import session.LoginSession;

import stream.RecyclableInputStream;

public abstract class LoginHelper {

    /**
     * Shared static state; startDownload blanks this view whenever it is non-null.
     */
    public static WebView webView;
    /**
     * Must hold a DownloadWebService before startDownload runs, since it is cast to that type
     * there.
     */
    public static DownloadCallback downloadService;
    /**
     * Each fetchWithCookie call replaces this with a new dialog, so only the latest one is
     * reachable here.
     */
    public static ProgressDialog loadingDialog;
    public static final int[] fadeAttrs = new int[]{
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    public static final int[] idDrawableAttrs = new int[]{
            android.R.attr.id,
            android.R.attr.drawable
    };
    public static final int[] transitionAttrs = new int[]{
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };
    public abstract void onResult(GalleryBinding list);

    public abstract void onError(Throwable throwable);
    /**
     * Adds a link for url only when no existing entry has the same quality, ignoring case, and
     * only when both url and quality are non-null. Entries with a null quality make the loop
     * throw.
     */
    public static void addLinkOfNewQuality(String url, ArrayList<VideoLink> links, String quality) {
        boolean found = false;

        // Example: with an entry of quality "720p", a call with "720P" finds a match and adds
        // nothing, while "480p" is appended at the end.
        for (VideoLink link : links) {
            if (link.quality.equalsIgnoreCase(quality)) {
                found = true;
                break;
            }
        }

        if (!found) {
            // The duplicate loop runs first, so a null quality is compared (equalsIgnoreCase
            // returns false for null) and only then dropped here.
            if (url != null && quality != null) {
                VideoLink link = new VideoLink();
                link.url =(url);
                link.quality = (quality);
                links.add(link);
            }
        }
    }

    // Unwraps a completed-exceptionally state into a failed result value.
    public static final Object recoverResult(Object state) {
        // Any other state, null included, is returned unchanged as the success value.
        return state instanceof CompletedExceptionally
                ? ToastUtil.createFailure(((CompletedExceptionally) state).cause)
                : state;
    }

    // Returns the first orientation any reader reports, or -1.
    public static int readOrientation(List list, OrientationReader reader) throws IOException {
        // Readers are tried in list order, and each element must be a HeaderParser or the cast
        // throws; an empty list returns -1 at once.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.getOrientation((HeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Both arguments are checked before construction, so a null fails with a readable message
     * instead of inside the client.
     */
    public static BillingClientImpl newBillingClient(Context context, PurchaseListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingClientImpl(true, context, listener);
    }

    /**
     * When the saved session has a usable user id, fetches url with a cookie built from that id
     * and the session id; otherwise it fetches without one. Every exception is printed and
     * swallowed, so callers get no failure signal.
     */
    public static void loginAndOpen(Activity activity, String url) {

        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(url, "Url");

        System.err.println("workkkkkkkkk cons 4"+url);

        try
        {
            System.err.println("workkkkkkkkk cons 4");
            String userId;

            // Default when the preference is absent; the id check below treats this same string as
            // having no user.
            String missingMarker = "oopsDintWork";

            final SharedPreferences prefs = activity.getSharedPreferences("Allvideodownloaderinstaprefs", Context.MODE_PRIVATE);
            LoginSession loginData;
            try {
                // A parse failure falls back to a session with an empty id, which leads to the
                // anonymous fetch below.
                loginData = new Gson().fromJson(prefs.getString("instadata", missingMarker), LoginSession.class);
            } catch (Exception e) {
                e.printStackTrace();
                loginData = new LoginSession("", "", "false");

            }
            if (loginData != null) {
                userId = loginData.userId;
                try {
                    // Example: userId "123" with sessionId "abc" gives the cookie "ds_user_id=123;
                    // sessionid=abc" and isLoggedMsg true.
                    if (userId != null && !Intrinsics.areEqual(userId, missingMarker) && !Intrinsics.areEqual(userId,"")){
                        fetchWithCookie(activity, url,"ds_user_id="+userId+"; sessionid="+loginData.sessionId,true);
                        // Returning here keeps the anonymous fetch below from running as well.
                        return;
                    }
                }
                catch (Exception e)
                {
                    System.err.println("workkkkkkkkk 5");
                    e.printStackTrace();
                    return;
                }
            }
            // Reached when the session is null or its id is null, empty or the marker; an empty
            // cookie with false marks the fetch as not logged in.
            try
            {
                fetchWithCookie(activity, url,"",false);
            }
            catch (Exception e)
            {
                System.err.println("workkkkkkkkk 5");
                e.printStackTrace();
                return;
            }
        } catch (Exception e) {
            System.err.println("workkkkkkkkk 5");
            e.printStackTrace();
        }



    }

    /**
     * Glide's retriever scopes the manager by the context type; the result must be a
     * ManagerWrapper or the cast throws.
     */
    public static ManagerWrapper glideWith(Context context) {
        return (ManagerWrapper) Glide.get(context).getRequestManagerRetriever().get(context);
    }

    // Searches each direct child of a view group for the given id.
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById also matches the child itself and its descendants, but the group passed
            // in is never checked against id.
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Shows a non-cancelable dialog, then sends a GET to url with the given cookie and one of
     * ToastHelper.userAgents; the PageResponseHandler gets the page along with isLoggedMsg. It
     * shows a dialog, so it has to run on the main thread.
     */
    public static void fetchWithCookie(Activity activity, String url, String cookie, boolean isLoggedMsg)
    {

            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setMessage("Loading....");
            loadingDialog.setCancelable(false);
            loadingDialog.show();


        // The returned index is used directly into userAgents, so it must stay within that array.
        int agentIndex = ToastHelper.pickIndex(2);
        Intrinsics.checkNotNull(url);
        GetRequestBuilder request = new GetRequestBuilder(url);
        request.mode = 2;
        Intrinsics.checkNotNull(cookie);
        // The Cookie header is added even when cookie is empty.
        request.addHeader("Cookie",cookie);
        request.addHeader("User-Agent", ToastHelper.userAgents[agentIndex]);
        new Request(request).execute(new PageResponseHandler(activity, isLoggedMsg));

    }

    // Resumes the continuation with the failure, then rethrows it.
    public static final void dispatcherFailure(Continuation continuation, Throwable e) {
        continuation.resumeWith(ToastUtil.createFailure(e));
        // sneakyThrow always throws, so this throw only satisfies the compiler; the caller sees e
        // itself, even a checked exception.
        throw sneakyThrow(e);
    }

    public static void startDownload(String url) {

        if(webView != null) {
            webView.loadUrl("about:blank");
        }
        // A non-null url becomes a one-item list with quality "Normal", passed on with false; a
        // null url reports failure instead.
        if(url != null)
        {
            ArrayList<VideoLink> list = new ArrayList<>();
            VideoLink link = new VideoLink();
            link.url = url;
            link.quality = "Normal";
            list.add(link);
            ((DownloadWebService) downloadService).onResult(list, false);

        }
        else
        {
            ((DownloadWebService) downloadService).onFailure();

        }
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream stream, List list) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Streams without mark support are wrapped so each parser can be rewound to the start.
        if (!stream.markSupported()) {
            stream = new RecyclableInputStream(stream, arrayPool);
        }
        // Allow up to 5 MB to be read and rewound for each parser.
        stream.mark(5242880);
        int size = list.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) list.get(i);
            // reset sits in finally so the next parser starts at the beginning even if one throws;
            // that exception still propagates.
            try {
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }
            // The first answer other than UNKNOWN wins, so list order sets priority.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        // Reached when the list is empty or every parser answered UNKNOWN.
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }

    public static int getOrientation(ArrayPool arrayPool, InputStream stream, List list) throws IOException {
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableInputStream(stream, arrayPool);
        }
        // Allow up to 5 MB to be read and rewound for each parser.
        stream.mark(5242880);
        // readOrientation tries each parser through this reader and returns the first result other
        // than -1.
        return readOrientation(list, new ReaderAction(7, stream, arrayPool));
    }

    // Keeps entries whose quality is empty or starts with a digit, sorted in reverse order.
    public static ArrayList filterQualities(ArrayList<VideoLink> list) {
        // A null or empty input returns null rather than an empty list.
        if (list != null && list.size() > 0) {
            // Example: "720p" and "" are kept, while "HD" is dropped.
            ArrayList<VideoLink> filtered = new ArrayList<>();
            for (VideoLink link : list) {
                String quality = link.quality;
                // The MULTILINE flag lets "^" and "$" match at line breaks, so a quality with
                // a line starting with a digit passes. Entries are kept when that matches or the
                // quality is empty; a null quality throws here.
                if (!Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE).matcher(quality).find() && !link.quality.isEmpty()) {
                    continue;
                }
                filtered.add(link);
            }
            // Reverse natural order needs VideoLink to be Comparable, or sort throws
            // ClassCastException.
            Collections.sort(filtered, Collections.reverseOrder());
            return filtered;
        }
        return null;
    }

    public static ManagerWrapper glideWith(Activity activity) {
        // Overload for an Activity; Glide ties the returned manager to that activity's lifecycle.
        return (ManagerWrapper) Glide.get(activity).getRequestManagerRetriever().get(activity);
    }

    public static ManagerWrapper glideWith(FragmentActivity host) {
        // Overload for a FragmentActivity, resolved the same way through the retriever.
        return (ManagerWrapper) Glide.get(host).getRequestManagerRetriever().get(host);
    }

    public static void checkArgument(String message, boolean condition) {
        // The message is passed in already built, so it costs the same whether or not the check
        // fails.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Applies the default arguments selected by the mask bits.
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, COMK_2 handler, int mask) {
        // Bit 1 forces onCancelling to false and bit 2 sets invokeImmediately, which is false
        // otherwise. Example: mask 3 with onCancelling true gives false and true. The job must be
        // a JobSupport or the cast throws.
        boolean cancelling = (mask & 1) != 0 ? false : onCancelling;
        boolean invokeImmediately = (mask & 2) != 0;
        return ((JobSupport) job).invokeOnCompletion(cancelling, invokeImmediately, handler);
    }

    public static GetRequestBuilder newGetRequest(String url) {
        return new GetRequestBuilder(url);
    }

    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkNotNullArgument(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static PostRequestBuilder newPostRequest(String url) {
        return new PostRequestBuilder(url);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
