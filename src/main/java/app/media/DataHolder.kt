/*
 * Wraps many unrelated helpers in one class, and the integer `kind` picks which role an instance
 * plays. Each constructor sets `kind` and fills the three untyped slots `first`, `second` and
 * `third`. Each method then casts those slots back to the types its role expects, so a method only
 * works on an instance built by the matching constructor. The roles include an object pool, a
 * serial executor, a location lookup, widget measuring and layout, a DOM visitor, content info and
 * deep-link text. The companion's static helpers turn JSON id arrays into outcome records.
 */
package app.media

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RelativeLayout
import callbacks.Callback
import download.QualityReplyListener
import com.androidnetworking.error.ANError
import com.onesignal.CoB4_2
import com.onesignal.i0_2
import com.onesignal.l0_2
import com.onesignal.z_2
import com.prinevia.videodownloader2022.webservices.DownloadWebService as RequestHandler
import concurrent.SerialExecutor
import content.ContentInfo
import daylight.TwilightState
import dom.Element
import dom.Node
import factory.Factory
import factory.Poolable
import image.ImageReader
import app.model.MessageCategory as InfluenceChannel
import app.model.AttributionType as InfluenceType
import load.TextBuilder
import measure.Measure
import measure.Measurer
import network.StringListener
import outcome.CachedUniqueOutcome
import outcome.OutcomeSource
import pool.Pool
import pool.SimplePool
import request.Request
import request.RequestBuilder
import select.Evaluator
import select.NodeVisitor
import solver.Row
import solver.TextUtil
import solver.Variable
import okio.Buffer
import source.Source
import tasks.Task
import transcode.Transcoder
import widgets.Widget
import widgets.WidgetContainer
import work.TaskExecutor
import config.IndicatorConfig as StateValue
import views.RenderTarget
import views.RenderView
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DataHolder : ContentInfo, StringListener, ImageReader, Transcoder, Pool, TaskExecutor, NodeVisitor {
    /**
     * Selects the role; `toString` and some constructors branch on it, and the slot layout differs
     * for each value.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The meaning and type of `first` depend on `kind`, and a wrong cast throws
     * `ClassCastException` at the method that reads it.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    companion object {
        @JvmField
        var instance: DataHolder? = null

        /**
         * Appends one `CachedUniqueOutcome` per array element, all tagged with the same channel. A
         * null array leaves the list unchanged. An element that `getString` rejects is logged and
         * skipped, and the loop goes on, so `["a", "b"]` adds two entries.
         */
        @JvmStatic
        fun addInfluences(
            influences: ArrayList<CachedUniqueOutcome>, trafficSourceJsonArray: JSONArray?,
            influenceType: InfluenceChannel
        ) {
            if (trafficSourceJsonArray != null) {
                val length = trafficSourceJsonArray.length()
                for (i in 0 until length) {
                    try {
                        val influenceId: String = trafficSourceJsonArray.getString(i)
                        influences.add(CachedUniqueOutcome(influenceId, influenceType))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Parses the string and stores it as `secondaryIds` on one body, chosen by ordinal: 0
         * picks `indirects` and 1 picks `directs`. Any other ordinal does nothing. Unlike
         * `addInfluences`, a parse error propagates. A null `result` still updates the body but
         * attaches it nowhere.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun applyJsonArray(influenceType: InfluenceType, indirects: SourceBody, directs: SourceBody, influencesWithTimes: String, result: OutcomeSource?) {
            when (influenceType.ordinal) {
                0 -> {
                    indirects.secondaryIds = JSONArray(influencesWithTimes)
                    if (result != null) {
                        result.firstBody = indirects
                    }
                }
                1 -> {
                    directs.secondaryIds = JSONArray(influencesWithTimes)
                    if (result != null) {
                        result.secondBody = directs
                    }
                }
                else -> {}
            }
        }

        /**
         * Parses the string into `primaryIds` and wraps only the chosen body in a new
         * `OutcomeSource`, with the other side null. Ordinal 0 fills the first side and 1 fills
         * the second. Any other ordinal returns null, and bad JSON throws.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildJsonPair(influenceType: InfluenceType, indirects: SourceBody, directs: SourceBody, influencesWithTimes: String) : OutcomeSource? {
            var result: OutcomeSource? = null
            when (influenceType.ordinal) {
                0 -> {
                    indirects.primaryIds = JSONArray(influencesWithTimes)
                    result = OutcomeSource(indirects, null)
                }
                1 -> {
                    directs.primaryIds = JSONArray(influencesWithTimes)
                    result = OutcomeSource(null, directs)
                }
                else -> {}
            }
            return result
        }
    }

    /**
     * For kind 10, the first two slots start as immutable empty lists rather than null; other
     * kinds leave all slots null.
     */
    constructor(kind : Int) {
        this.kind = kind
        if (this.kind == 10) {
            this.first = Collections.emptyList<Any>()
            this.second = Collections.emptyList<Any>()
        }
    }

    /**
     * Generic slot filler; the Intent constructor delegates here with kind 9.
     */
    constructor(filedata: Any?,method : Any?,mode: Any?, kind: Int) {
        this.kind = kind
        first = filedata
        second = method
        third = mode
    }

    /**
     * Kind 2 holds the context, the location manager and a fresh `TwilightState` that it owns.
     */
    constructor(
        context: Context,
        locationManager: LocationManager
    ) {
        this.kind = 2
        this.third = TwilightState()
        this.first = context
        this.second = locationManager
    }

    constructor(row: Row, otherRow: Row){
        this.kind = 3
        this.third = row
        this.second = otherRow
    }

    /**
     * Kind 4 keeps a reusable widget list and a single `Measure`, which `layoutChild` overwrites
     * on each call.
     */
    constructor(container: WidgetContainer) {
        this.kind = 4
        this.first = ArrayList<Any>()
        this.second = Measure()
        this.third = container
    }

    constructor(intent: Intent) : this(intent.data,intent.action,intent.type,9)

    /**
     * Kind 17 pool adapter: `third` is the backing pool, `first` is the factory used on a miss,
     * and `second` is the resetter `Task`.
     */
    constructor(pool: SimplePool, factory: Any?, resetter: Task) {
        this.kind = 17
        this.third = pool
        this.first = factory
        this.second = resetter
    }

    constructor(
        logger: z_2,
        dbHelper: i0_2,
        preferences: z_2
    ) {
        this.kind = 19
        this.first = logger
        this.second = dbHelper
        this.third = preferences
    }

    constructor(activity: Activity, value: String) {
        this.kind = 24
        this.first = activity
        this.second = value
    }

    constructor(view: RenderTarget) {
        this.kind = 25
        this.third = view
        // The `StateHolder` is created before `second`, because that object is built from the
        // holder's state and from this instance.
        val holder = StateHolder(11)
        this.first = holder
        this.second = com.bumptech.glide.YhZ_2(holder.getState(),this)
    }

    constructor(source: Source) {
        this.kind = 27
        this.first = source
        // The reader and the okio `Buffer` are set up at construction, so later reads reuse them.
        this.third = source.createReader()
        this.second = Buffer()
    }

    constructor(service: ExecutorService) {
        this.kind = 11
        // Kind 11 keeps a main-looper `Handler` for posting to the UI thread, and wraps the given
        // service so that tasks run one at a time.
        this.second = Handler(Looper.getMainLooper())
        this.third = androidx.biometric.coVde_2(this)
        this.first = SerialExecutor(service)
    }

    /**
     * Kind 12 error form: `first` is null and `second` holds the error. An `ANError` argument
     * selects this overload over the `Any?` one, because it is more specific.
     */
    constructor(vde : ANError) {
        this.kind = 12
        this.first = null
        this.second = vde
    }

    /**
     * Kind 12 value form: `second` is null, so a caller can tell a value from an error by checking
     * `second`.
     */
    constructor(string: Any?) {
        this.kind = 12
        this.first = string
        this.second = null
    }

    fun getContainer() : RelativeLayout {
        return first as RelativeLayout
    }

    /**
     * Returns null when the provider is disabled or when the lookup throws, for example for a
     * missing location permission. The exception is logged instead of rethrown.
     */
    fun getLastLocation(provider: String): Location? {
        try {
            return if (((second as LocationManager).isProviderEnabled(provider))) {
                (second as LocationManager).getLastKnownLocation(provider)
            } else null
        } catch (e: Exception) {
            Log.d(
                "TwilightManager",
                "Failed to get last known location",
                e
            )
        }

        return null
    }

    fun setCallback(callback: Callback?) {
        // Stores the callback on the holder's config, then asks the view to redraw so the change
        // shows; a null view skips the redraw.
        val request: StateHolder = this.first as StateHolder
        (request.config as StateConfig).callback = callback
        val view: RenderView? = this.third as RenderView?
        view?.invalidate()
    }

    fun getState(): StateValue {
        return (first as StateHolder).getState()
    }

    fun executeRunnable(runnable : Runnable) {
        (first as SerialExecutor).execute(runnable)
    }


    /**
     * Expects `second` to be a link that contains "status" followed by a slash. For example,
     * "host/user/status/123?s=1" loses its query, is cut from "status" to give "status/123", and
     * then from after the first slash to give "123", which is sent as the `id` body parameter.
     */
    fun fetchStatusVideo() {
        val sendData : RequestBuilder = RequestBuilder("https://media-api.example/v2/index.php")
        var url : String = second as String
        if(url.contains("?")) {
            url = url.split("?")[0]
        }
        // the id follows the "status/" part of the link
        url = url.substring(url.indexOf("status"))
        url = url.substring(url.indexOf("/") + 1)
        sendData.bodyParams["id"] = url
        sendData.requestType = 3
        // The reply goes to a `QualityReplyListener` built with this instance and the number 6.
        Request(sendData).execute(
            QualityReplyListener(
                this,
                6
            )
        )
    }


    fun isOutcomesEnabled(): Boolean {
        // Delegates to `l0_2.Ahx` with the key string and `false` as the last argument.
        return l0_2.Ahx(l0_2.aux,  "PREFS_OS_OUTCOMES_V2", false)
    }

    /**
     * Rebuilds the list held in `first` from scratch: a child is kept when either its horizontal
     * or vertical behaviour equals 3. After each call, the container is flagged to rebuild its
     * dependency graph.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchingItems(kind: WidgetContainer) {
        (first as ArrayList<Widget>).clear()
        val childCount: Int = kind.children.size
        for (i in 0 until childCount) {
            val child: Widget = kind.children[i] as Widget
            val dim: IntArray = child.dimensionBehaviour
            if (dim[0] == 3 || dim[1] == 3) {
                (first as ArrayList<Widget>).add(child)
            }
        }
        kind.dependencyGraph.needBuildGraph = true
    }

    /**
     * Returns an object to the pool: marks a `Poolable` as recycled and clears it as a list,
     * except when the resetter task has kind 25. The backing pool's answer is returned.
     */
    override fun getGuard(kind: Any?) : Boolean {
        if(kind is Poolable) {
            kind.getVerifier().recycled = true
        }

        // the resetter of kind 25 leaves the instance as it is
        when((second as Task).kind) {
            25 -> {
            }
            else -> {
                (kind as MutableList<*>).clear()
            }
        }

        return (third as Pool).getGuard(kind)
    }

    /**
     * Takes an object from the backing pool, or makes one with the factory when the pool is empty.
     * It clears the recycled flag so the object counts as in use again.
     */
    override fun getValue(): Any? {
        var kind =(third as Pool).getValue()
        when(kind) {
            null -> {
                kind = (first as Factory).create()
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + kind!!.javaClass)
                }
            }
        }

        if (kind is Poolable) {
            kind.getVerifier().recycled = false
        }

        return kind
    }

    /**
     * Saves the container's minimum sizes and sets them to zero around `setWidth`/`setHeight`,
     * then restores them with negatives raised to 0, so -5 becomes 0. Finally it lays out the held
     * container with the given pass.
     */
    fun applyLayoutParams(kind: WidgetContainer, what : Int,measuredHeight: Int,optionsMedium: Int) {

        val minWidth: Int = kind.minWidth
        val minHeight : Int = kind.minHeight

        kind.minWidth = 0
        kind.minHeight = 0

        kind.setWidth(measuredHeight)
        kind.setHeight(optionsMedium)

        kind.minWidth = if (minWidth < 0) 0 else minWidth
        kind.minHeight = if (minHeight < 0) 0 else minHeight

        (third as WidgetContainer).pass = what
        (third as WidgetContainer).layout()
    }

    /**
     * Reads `data.sources` from the reply and hands it to a kind-28 `Task` together with the
     * context in `first`. Malformed JSON or missing keys reach `onFailure` on the handler in
     * `second`.
     */
    override fun createRequestFromJson(response: String) {
        try {
            val data = JSONObject(response).getJSONObject("data")
            val sources: String = data.getString("sources")
            Task(28).fetchSources(
                first as Context?,
                sources,
                com.bumptech.glide.YhZ_2(this, 16)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            (second as RequestHandler).onFailure()
        }
    }

    override fun onError(e: ANError) {
        (second as RequestHandler).onFailure()
    }

    /**
     * Collects each element that the evaluator in `third` matches, checked against the root
     * element held in `first`; non-element nodes are ignored.
     */
    override fun head(node: Node, depth: Int) {
        if (node is Element) {
            if ((third as Evaluator).matches(first as Element?, node)) {
                (second as CoB4_2).add(node)
            }
        }
    }

    /**
     * Nothing is needed after a node's children are visited, so this is empty.
     */
    override fun tail(node: Node, depth: Int) {
    }

    /**
     * Fills the shared `Measure` from the widget, lets the measurer size it, then copies the
     * results back and returns whether another solver pass is needed.
     */
    fun layoutChild(
        parentHeightMeasureSpec: Int,
        infiniteSubtreeSpec: Widget,
        onLayoutAlgorithm: Measurer
    ): Boolean {
        val measure: Measure = (second as Measure)
        val behaviours: IntArray = infiniteSubtreeSpec.dimensionBehaviour
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = infiniteSubtreeSpec.getWidth()
        (second as Measure).verticalDimension = infiniteSubtreeSpec.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = parentHeightMeasureSpec
        val widthSizeUnset: Boolean = measure.horizontalBehavior == 3
        val heightSizeUnset: Boolean = measure.verticalBehavior == 3
        // A side with behaviour 3 and a positive dimension ratio is treated specially: when its
        // match-constraint default is 4, its behaviour is switched to 1 before measuring.
        val widthSizeSet: Boolean = widthSizeUnset && infiniteSubtreeSpec.dimensionRatio > 0.0f
        val heightSizeSet: Boolean = heightSizeUnset && infiniteSubtreeSpec.dimensionRatio > 0.0f
        val usedDimensions: IntArray = infiniteSubtreeSpec.matchConstraintDefaults
        if (widthSizeSet && usedDimensions[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (heightSizeSet && usedDimensions[1] == 4) {
            measure.verticalBehavior = 1
        }
        onLayoutAlgorithm.measure(infiniteSubtreeSpec, measure)
        infiniteSubtreeSpec.setWidth((second as Measure).measuredWidth)
        infiniteSubtreeSpec.setHeight((second as Measure).measuredHeight)
        infiniteSubtreeSpec.hasBaseline = ((second as Measure).measuredHasBaseline)
        infiniteSubtreeSpec.baselineDistance = ((second as Measure).measuredBaseline)
        // Overrides the flag set two lines above: a baseline distance of 0 gives false even if the
        // measurer reported a baseline.
        infiniteSubtreeSpec.hasBaseline = ((infiniteSubtreeSpec.baselineDistance > 0))
        (second as Measure).measureStrategy = (0)
        return (second as Measure).measuredNeedsSolverPass
    }

    override fun toString(): String {
        when (kind) {
            3 -> {
                val variable: Variable? = first as Variable?
                var s = "[ "
                if (variable != null) {
                    // Appends the nine strength values one by one, each followed by a space, to
                    // build text such as "[ 0 0 … 0 ] ".
                    for (i in 0 until 9) {
                        s = TextUtil.builderOf(s).append((first as Variable).strengths[i]).append(" ").toString()
                    }
                }
                return TextBuilder.joined(s, "] ").append(first as Variable?).toString()
            }
            9 -> {
                // Only the parts that are present are written, so a uri plus an action gives
                // "NavDeepLinkRequest{ uri=… action=… }".
                val builder = StringBuilder("NavDeepLinkRequest{")
                if ((first as Uri?) != null) {
                    builder.append(" uri=")
                    builder.append((first as Uri).toString())
                }
                if ((second as String?) != null) {
                    builder.append(" action=")
                    builder.append(second as String)
                }
                if ((third as String?) != null) {
                    builder.append(" mimetype=")
                    builder.append(third as String)
                }
                return builder.append(" }").toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * For the `ContentInfo` role, the slots map to content uri (`first`), description (`second`)
     * and link uri (`third`).
     */
    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun requestPermission() {
    }

    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

}
