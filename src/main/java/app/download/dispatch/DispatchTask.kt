/*
 * Picks one of many unrelated short actions by the integer tag and casts target and payload to the
 * types that action expects. A tag with no matching case falls through the when and does nothing.
 * Some cases drive a serial queue by running a command and then advancing the queue. Others push
 * results or errors to UI objects as toasts, bitmaps or injected JavaScript, and two run a
 * blocking multipart POST and hand the HTML reply to the UI thread. Each instance keeps only its
 * three constructor values, and a target or payload that does not match its tag throws
 * ClassCastException inside run.
 */
package app.download.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Looper
import android.webkit.WebView
import app.billing.BillingResult
import app.helper.ToastHelper
import app.listener.StateListener
import app.tracker.ConcurrentlyCompletedHelper
import app.ui.FolderListFragment
import app.ui.MediaListFragment
import app.util3.NullChecks
import app.web.TikTokPageCallback
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.prinevia.videodownloader2022.R
import com.prinevia.videodownloader2022.activities.GetLinkThroughWebView
import com.prinevia.videodownloader2022.activities.ImageLoadCallback
import com.prinevia.videodownloader2022.activities.MainActivity
import com.prinevia.videodownloader2022.activities.SubscriptionActivity
import com.prinevia.videodownloader2022.activities.VideoPlayCallback
import com.prinevia.videodownloader2022.activities.WebPageCallback
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.extraFeatures.TikTokWebview
import com.prinevia.videodownloader2022.fragments.DownloadMainFragment
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain
import com.prinevia.videodownloader2022.webservices.VideoLinkService
import concurrent.SerialExecutor as SerialTaskQueue
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit

// Runs one of several small tasks, chosen by [tag], on [target] with [payload].
class DispatchTask(
    val tag: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Wraps the value in double quotes with JSON escaping so it can be spliced into a JavaScript
     * call as a string literal; a null value turns into the text null, quoted, because toString on
     * a null String? yields "null".
     */
    private fun jsStringLiteral(value: String?): String = JSONObject.quote(value.toString())

    /**
     * Every branch ends in return, so one call to run performs one action; nothing is checked
     * before each cast, so the tag alone decides which types target and payload must have.
     */
    override fun run() {
        when (tag) {
            0 -> {
                // Tags 0 and 4 behave the same: the command runs, then the queue is asked for its
                // next item.
                val queue = target as SerialTaskQueue
                val command = payload as Runnable
                try {
                    command.run()
                    return
                } finally {
                    // Runs after the return in the try and also when the command throws, so the
                    // queue advances on every path; an exception from the command still leaves run
                    // after this call.
                    queue.scheduleNext()
                }
            }
            // Hands the typeface to onFontLoaded even when it is null.
            1 -> {
                (target as NullChecks).onFontLoaded(payload as Typeface?)
                return
            }
            3 -> {
                val client = target as androidx.room.COX
                val tables = payload as Array<String>
                val tracker = client.Ahx
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                // Iterates the map while holding its own monitor, so other code synchronizing on
                // the same map waits until the loop ends.
                synchronized(tracker.coJ) {
                    val iterator = tracker.coJ.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val observer = entry.key as androidx.room.coVde_2
                        val wrapper = entry.value as androidx.room.CoYr4_2?
                    }
                }
                return
            }
            4 -> {
                val queue = target as SerialTaskQueue
                val command = payload as Runnable
                try {
                    command.run()
                    return
                } finally {
                    queue.scheduleNext()
                }
            }
            6 -> {
                val listeners = target as List<*>
                val updater = payload as ConcurrentlyCompletedHelper
                // Every listener in the list gets its own notification, in list order.
                for (item in listeners) {
                    val listener = item as StateListener
                    // The state is read from the updater once per listener, so listeners later in
                    // the list can see a newer state than earlier ones.
                    val state = updater.currentState
                    // lastState is stored before the callback, so a listener that reads it inside
                    // onStateChanged sees the same value it was passed.
                    listener.lastState = state
                    listener.onStateChanged(listener.trackedItems, state)
                }
                return
            }
            9 -> {
                val service = target as JobInfoSchedulerService
                val parameters = payload as JobParameters
                // Passing false tells JobScheduler the job has finished and does not need
                // rescheduling.
                service.jobFinished(parameters, false)
                return
            }
            10 -> {
                val cache = target as DeviceCacheManager
                val context = payload as Context?
                if (cache.aux == null && context != null) {
                    cache.aux = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                    return
                }
                return
            }
            11 -> {
                val trace = target as AppStartTrace
                val tmBuilder = payload as TraceMetric.Builder
                // The builder is built only when this task runs, so fields set on it before
                // dispatch are included in the metric.
                val tmBuild = tmBuilder.build()
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                trace.cOPde.ahx(tmBuild, state)
                return
            }
            12 -> {
                val callback = target as ImageLoadCallback
                val bmp = payload as Bitmap?
                (callback.host.binding.ivContent as PhotoView).setImageBitmap(bmp)
                return
            }
            13 -> {
                val callback = target as WebPageCallback
                val webView = payload as WebView
                val helper = callback.activity as GetLinkThroughWebView
                try {
                    // WebView.url can be null; in that case the !! in the first test throws
                    // NullPointerException, and the catch below ends loading with false.
                    helper.currentUrl = webView.url
                    // Host substrings are tested in this order and the first match wins, so a URL
                    // containing two of them takes the earlier branch. Most branches inject a
                    // script that calls HTMLOUT.showHTML with the quoted URL and the src of the
                    // first video, audio or source element. One branch uses the second video
                    // element. The value comes back through that JavaScript interface, not through
                    // the null callback.
                    if (helper.currentUrl!!.contains("audiomack")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('audio')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("facebook.com") || helper.currentUrl!!.contains("fb.watch")) {
                        // For this host the first video is started instead, and VideoPlayCallback
                        // gets the result with 0; a later branch passes 1 in the same way.
                        webView.evaluateJavascript("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()", VideoPlayCallback(callback, 0))
                    } else if (helper.currentUrl!!.contains("tiki")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("instagram")) {
                        webView.evaluateJavascript("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()", VideoPlayCallback(callback, 1))
                    } else if (helper.currentUrl!!.contains("ok.ru")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("zili")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("bemate")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("byte.co")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[1].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("vidlit")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("veer.tv")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("fthis.gr")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("fw.tv") || helper.currentUrl!!.contains("firework.tv")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));", null)
                    } else if (helper.currentUrl!!.contains("traileraddict")) {
                        (helper.binding.webView as WebView)
                            .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(helper.currentUrl) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                    } else {
                        // An unmatched URL ends loading with false, but the timeout below is still
                        // posted.
                        helper.finishLoading(false)
                    }
                    // Posted after every branch that does not throw, including the unmatched one,
                    // so timeoutRunnable runs on the helper's handler 3000 ms later.
                    helper.handler.postDelayed(helper.timeoutRunnable, 3000L)
                    return
                } catch (e: Exception) {
                    // Any exception ends loading with false and skips posting the timeout.
                    e.printStackTrace()
                    helper.finishLoading(false)
                    return
                }
            }
            14 -> {
                val activity = target as MainActivity
                val charSequence = payload as CharSequence
                // The payload text is appended straight after the fixed prefix; tag 16 does the
                // same for the other main activity.
                ToastHelper.showToast(activity, "Error in Authentication " + charSequence)
                return
            }
            15 -> {
                val subscription = target as SubscriptionActivity
                val result = payload as BillingResult
                // The localized error string and the billing debug message are joined with no
                // separator between them.
                val message = subscription.resources.getString(R.string.error_occ) + result.debugMessage
                ToastHelper.showToast(subscription, message)
                return
            }
            16 -> {
                val activity = target as MainActivityNewUi
                val charSequence = payload as CharSequence
                ToastHelper.showToast(activity, "Error in Authentication " + charSequence)
                return
            }
            17 -> {
                val helper = target as TikTokPageCallback
                // Injects the same script as the tag 13 branches, but takes the URL from the
                // payload; a null payload is quoted as the text null.
                val url = payload as String?
                ((helper.activity as TikTokWebview).binding.webView as WebView)
                    .evaluateJavascript("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(url) + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));", null)
                return
            }
            18 -> {
                val fragment = target as DownloadMainFragment
                // The payload is the Ref.ObjectRef holder itself, so handleResult sees whatever
                // value the holder has when this task runs, not when it was created.
                val result = payload as kotlin.jvm.internal.Ref.ObjectRef<*>
                DownloadMainFragment.handleResult(fragment, result)
                return
            }
            19 -> {
                val fragment = target as DownloadMainFragment
                val url = payload as String
                DownloadMainFragment.handleUrl(fragment, url)
                return
            }
            20 -> {
                val fragment = target as MediaListFragment
                val error = payload as Throwable
                // requireActivity throws IllegalStateException if the fragment is detached by the
                // time this runs; a null message is appended as null.
                ToastHelper.showToast(fragment.requireActivity(), "Error Loading Data " + error.message)
                return
            }
            21 -> {
                val fragment = target as MediaListFragment
                val exc = payload as Exception
                // Same toast pattern as tag 20, with a prefix for refresh failures.
                ToastHelper.showToast(fragment.requireActivity(), "Error in swipe refresh " + exc.message)
                return
            }
            22 -> {
                val fragment = target as FolderListFragment
                val exc = payload as Exception
                // Same pattern for the folder list, with only a generic prefix.
                ToastHelper.showToast(fragment.requireActivity(), "Error " + exc.message)
                return
            }
            23 -> {
                val webService = target as VideoLinkService
                val url = payload as String?
                try {
                    // Lets this worker thread create Handlers, as the toasts and dialogs reached
                    // from here may need; it throws if the thread already has a looper, and the
                    // catch below then shows the error dialog.
                    Looper.prepare()
                    // Cookies are kept in shared preferences through the activity context, so
                    // cookies from earlier responses are sent again on later calls.
                    val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(DownloadVideosMain.activity))
                    val interceptor = HttpLoggingInterceptor()
                    // BODY level logs the full request and response bodies.
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    val builder = okhttp3.OkHttpClient().newBuilder()
                    builder.cookieJar(cookieJar)
                    builder.addInterceptor(interceptor)
                    // Connect and write give up after 10 seconds and reads after 30; a timeout
                    // throws into the catch below.
                    builder.connectTimeout(10L, TimeUnit.SECONDS)
                    builder.writeTimeout(10L, TimeUnit.SECONDS)
                    builder.readTimeout(30L, TimeUnit.SECONDS)
                    val fbClient = builder.build()
                    val formBuilder = okhttp3.MultipartBody.Builder()
                    formBuilder.setType(okhttp3.MultipartBody.FORM)
                    // The URL goes in field q, along with two fixed fields; a null payload throws
                    // here and leads to the error dialog.
                    formBuilder.addFormDataPart("q", url!!)
                    formBuilder.addFormDataPart("vt", "home")
                    formBuilder.addFormDataPart("v", "v2")
                    val postBody = formBuilder.build()
                    val requestBuilder = okhttp3.Request.Builder()
                    requestBuilder.url("https://x2download.com/api/ajaxSearch")
                    requestBuilder.method("POST", postBody)
                    val request = requestBuilder.build()
                    // Runs the call synchronously through the Firebase Performance wrapper, which
                    // records timing; network failures throw IOException into the catch.
                    val res = FirebasePerfOkHttpClient.execute(fbClient.newCall(request))
                    val responseBody = res.body
                    Objects.requireNonNull(responseBody)
                    // string() reads the whole body into memory and closes it, so the body can be
                    // read only once.
                    val responseText = responseBody!!.string()
                    println("myurliss resss = $responseText")
                    // A reply that is not a JSON object throws JSONException, which shows the
                    // error dialog.
                    val responseData = JSONObject(responseText)
                    // Loading is hidden before the data check, so it is hidden on the empty-data
                    // path too.
                    DownloadVideosMain.hideLoading()
                    // The error dialog shows when data is missing or is an empty string.
                    if (responseData.has("data") && responseData.getString("data") != "") {
                        // The label joins a fixed prefix with the current epoch milliseconds, so
                        // calls made in different milliseconds get different labels.
                        val designType = "Facebook_" + System.currentTimeMillis()
                        val htmlResponse = responseData.getString("data")
                        // Every occurrence of the decode expression in the HTML is wrapped in
                        // console.log with a fixed prefix, so the decoded text also goes to the
                        // page's console output when the script runs.
                        val response = htmlResponse.replace("decodeURIComponent(escape(r))", "console.log('Hello'+decodeURIComponent(escape(r)))")
                        println(response)
                        // The label and rewritten HTML go to CoB_2 with 9 and run on the
                        // activity's UI thread; tag 24 passes 10 instead.
                        DownloadVideosMain.activity.runOnUiThread(androidx.emoji2.text.CoB_2(webService, designType, response, 9))
                    } else {
                        DownloadVideosMain.showErrorDialog()
                    }
                    return
                } catch (e: java.lang.Exception) {
                    println("myurliss err dialog = " + e.localizedMessage)
                    e.printStackTrace()
                    DownloadVideosMain.showErrorDialog()
                    return
                }
            }
            24 -> {
                val webService = target as VideoLinkService

                // Same client setup as tag 23, but it sends a single url field and treats the raw
                // body as HTML, with no JSON parsing.
                val url = payload as String?
                try {
                    Looper.prepare()
                    val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(DownloadVideosMain.activity))
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    val builder = okhttp3.OkHttpClient().newBuilder()
                    builder.cookieJar(cookieJar)
                    builder.addInterceptor(interceptor)
                    builder.connectTimeout(10L, TimeUnit.SECONDS)
                    builder.writeTimeout(10L, TimeUnit.SECONDS)
                    builder.readTimeout(30L, TimeUnit.SECONDS)

                    val fbClient = builder.build()
                    val formBuilder = okhttp3.MultipartBody.Builder()
                    formBuilder.setType(okhttp3.MultipartBody.FORM)
                    // A null payload throws here and ends in the error dialog.
                    formBuilder.addFormDataPart("url", url!!)
                    val postBody = formBuilder.build()
                    val requestBuilder = okhttp3.Request.Builder()
                    requestBuilder.url("https://snapsave.app/action.php")
                    requestBuilder.method("POST", postBody)
                    val request = requestBuilder.build()
                    val res = FirebasePerfOkHttpClient.execute(fbClient.newCall(request))
                    val responseBody = res.body
                    Objects.requireNonNull(responseBody)
                    val responseText = responseBody!!.string()
                    println("myurliss resss = $responseText")

                    // Only an empty body shows the error dialog; any other text is passed on as
                    // HTML.
                    if (responseText != "") {
                        val designType = "Facebook_" + System.currentTimeMillis()
                        val htmlResponse = responseText.replace("decodeURIComponent(escape(r))", "console.log('Hello'+decodeURIComponent(escape(r)))")
                        println(htmlResponse)
                        DownloadVideosMain.activity.runOnUiThread(androidx.emoji2.text.CoB_2(webService, designType, htmlResponse, 10))
                        // Here loading is hidden only on the success path, after the UI work is
                        // queued; the empty-body path shows the dialog without calling
                        // hideLoading.
                        DownloadVideosMain.hideLoading()
                    } else {
                        DownloadVideosMain.showErrorDialog()
                    }
                    return
                } catch (e: java.lang.Exception) {
                    println("myurliss err dialog = " + e.localizedMessage)
                    e.printStackTrace()
                    // Any failure, including the Looper.prepare or cast errors above, lands here
                    // and shows the error dialog.
                    DownloadVideosMain.showErrorDialog()
                    return
                }
            }
        }
    }

    /**
     * Fixes the tag to 4, so the task runs the command and then advances the given queue.
     */
    constructor(frame: SerialTaskQueue, command: Runnable) : this(4, frame, command)
}
