package app.util4

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.webkit.CookieManager
import android.webkit.WebView
import app.download.dispatch.TaskRunner
import app.media.DataHolder
import callback.DownloadCallback as WebServiceHolder
import com.prinevia.videodownloader2022.R
import com.prinevia.videodownloader2022.webservices.DownloadWebService as WebServiceClient
import app.helper.LoginHelper
import model.VideoLink as DownloadItem
import platform.PlatformHolder
import android.graphics.drawable.Animatable as Downloader
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

object CommonUtils {

    @JvmStatic
    fun wrapLocale(context: Context): Context {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultLocale = Locale.getDefault().language
        // Falls back to the current default language, which updateLocale then stores as the
        // selection.
        val selectedLang = sharedPref.getString("Locale.Helper.Selected.Language", defaultLocale)
        return updateLocale(context, selectedLang)
    }

    @JvmStatic
    fun updateLocale(context: Context, language: String?): Context {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("Locale.Helper.Selected.Language", language)
        editor.apply()
        // From API N on, a new configuration context is returned. Before that, the existing
        // resources are changed in place and the same context is returned. Callers must use the
        // returned value either way.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language)
            // This changes the default locale for the whole process, not just this context.
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            context.createConfigurationContext(config)
        } else {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.locale = locale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            context
        }
    }



    @JvmField
    val emptyOptions = DataHolder(null, null, null, 26)
    @JvmField
    var defaultOptions: DataHolder? = null
    @JvmField
    val viewAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
    @JvmField
    val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)



    @JvmStatic
    fun submitDownloadList(result: String?) {
        // The page is cleared first, whether or not a result arrived.
        webView?.loadUrl("about:blank")
        if (result != null) {
            val downloadItems = ArrayList<DownloadItem>()
            try {
                val array = JSONArray(result)
                var i = 0
                while (i < array.length()) {
                    val link = array.getJSONObject(i).getString("file")
                    val label = array.getJSONObject(i).getString("label")
                    CookieManager.getInstance().getCookie(link)
                    val item = DownloadItem()
                    item.url = link
                    item.quality = label
                    downloadItems.add(item)
                    i++
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            (webService as WebServiceClient).onResult(LoginHelper.filterQualities(downloadItems) as ArrayList<DownloadItem>, true)
        } else {
            (webService as WebServiceClient).onFailure()
        }
    }


    @JvmField
    var webView: WebView? = null
    @JvmField
    var webService: WebServiceHolder? = null
    @JvmField
    val circleImageAttrs = intArrayOf(R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color)
    @JvmField
    var taskRunner: TaskRunner? = null


    @JvmStatic
    fun <T> toSingletonOrEmpty(list: List<T>): List<T> {
        return when (list.size) {
            0 -> listOf()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> {
        return Collections.singletonList(element)
    }

    @JvmStatic
    fun isMediaUri(mediaUri: Uri?): Boolean {
        return mediaUri != null && "content" == mediaUri.scheme && "media" == mediaUri.authority
    }

    @JvmStatic
    fun putPreference(context: Context, key: String, value: String?) {
        // This preference file is separate from the default preferences that hold the language
        // selection.
        val sharedPreferences = context.getSharedPreferences("youtubedl-android", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    @JvmStatic
    fun getPreference(context: Context, key: String): String? {
        val sharedPreferences = context.getSharedPreferences("youtubedl-android", Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, null)
    }


    @JvmStatic
    fun startAll(vararg downloaders: Downloader) {
        for (downloader in downloaders) downloader.start()
    }

    @JvmStatic
    fun stopAll(vararg downloaders: Downloader) {
        for (downloader in downloaders) downloader.stop()
    }

    @JvmStatic
    fun isAnyRunning(vararg downloaders: Downloader): Boolean {

        return downloaders.any { it.isRunning }
    }

    @JvmStatic
    fun listOfElements(vararg elements: Any?): List<Any?> {

        // asList is a view backed by the vararg array, not a copy.
        return if (elements.size > 0) elements.asList() else emptyList<Any?>()
    }


    @JvmStatic
    fun isSpaceOrWhitespace(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        // Some characters only match after both the upper and the lower mapping.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // 36 is ten digits plus 26 letters.
        require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    }

    @JvmStatic
    fun newProxy(clz: Class<*>, handler: InvocationHandler?): Any? {
        // A null handler yields null instead of a proxy. clz must be an interface visible from
        // this class loader.
        return if (handler == null) null else clz.cast(
            Proxy.newProxyInstance(
                CommonUtils::class.java.classLoader,
                arrayOf(clz),
                handler
            )
        )
    }

    @SuppressLint("QueryPermissionsNeeded")
    @JvmStatic
    fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
        val pm = context.packageManager
        val receivers =
            pm.queryBroadcastReceivers(intent, 0)
        return receivers != null && receivers.isNotEmpty()
    }

    // Last element of the progression from..until with the given step.
    @JvmStatic
    fun coerceToStep(from: Int, until: Int, step: Int): Int {
        if (step > 0) {
            if (from >= until) return until
            // The difference of two remainders lies strictly between -step and step, so it cannot
            // overflow, and floorMod maps it into 0 until step. Example: from 0, until 10, step 3
            // gives 10 - floorMod(1 - 0, 3) = 9, the last of 0, 3, 6, 9.
            return until - floorMod((floorMod(until, step) - floorMod(from, step)), step)
        } else if (step < 0) {
            if (from <= until) return until
            // Mirror case for a negative step. Example: from 10, until 1, step -3 gives 1 +
            // floorMod(1 - 1, 3) = 1, the last of 10, 7, 4, 1.
            return until + floorMod((floorMod(from, -step) - floorMod(until, -step)), -step)
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }

    /**
     * Unlike %, the result is never negative when modulus is positive. Example: -7 % 3 is -1,
     * which becomes 2. Both callers pass a positive modulus.
     */
    private fun floorMod(value: Int, modulus: Int): Int {
        val remainder = value % modulus
        return if (remainder < 0) remainder + modulus else remainder
    }


    @JvmStatic
    fun addSuppressedException(e: Throwable, exception: Throwable) {
        // Throwable.addSuppressed rejects a throwable suppressing itself.
        if (e !== exception) {
            PlatformHolder.implementations.addSuppressed(e, exception)
        }
    }


    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

}
