/*
 * Loads and shows ads by key, and sends analytics events for each key from a per-key table of
 * three event ids. load logs slot 0, checks the key, prepares the request manager and asks the
 * shared pending cache to fetch through a wrapping controller; any failure goes to the caller's
 * error and failure callbacks. loadInto takes a cached entry from the same cache, copies its data
 * and timings onto an AdController and delivers it into the target. The companion holds one shared
 * instance and Java-callable forms that decode a bit mask of defaulted arguments.
 */
package app.loader

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ad.model.AdErrorCode
import ad.error.AdError as LoadException
import app.ads2.AdController
import analytics.AnalyticsEvent
import analytics.Analytics
import app.fetch.PendingCache as BaseRepository
import app.fetch.PopupSettings
import analytics.Analytics as EventReporter
import app.pelvaro.RequestJobManager
import app.timing.LoadTiming
import app.loader.TrackingConfig
import strings.StringDecoder
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.bumptech.glide.PageLoadCallback
import com.facebook.internal.PageAdCallback

/**
 * Loads ads by key and sends the tracking events registered for each key.
 */
class PageLoader {
    /**
     * Maps each ad key to its event ids at slots 0, 1 and 2; register writes it and dispatch reads
     * it.
     */
    val configs = HashMap<String, HashMap<Int, String>>()
    /**
     * Works only because configs is declared above this block, since property initialisers and
     * init blocks run in declaration order; with the order swapped, register would meet a null
     * map. The innermost chain call is evaluated first, and each chain call receives this loader.
     */
    init {
        // Registers the event names tracked for each ad key
        register(
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this,
        TrackingConfig.chain("", this, StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), ""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
        )
    }

    /**
     * Each static entry point works on DEFAULT or on the loader passed in explicitly.
     */
    companion object {
        @JvmField
        val DEFAULT: PageLoader = PageLoaderHolder.instance

        fun getDefault(): PageLoader = DEFAULT

        /**
         * The params are copied into a new LinkedHashMap, so the caller's map is not shared and
         * the event data keeps its insertion order.
         */
        fun load(context: FragmentActivity, key: String?, callback: PageLoadCallback, params: Map<String, String>? = null) =
            DEFAULT.load(context, key, callback, params?.let { LinkedHashMap(it) })

        fun loadDefault(context: FragmentActivity, key: String?, callback: PageLoadCallback) = DEFAULT.load(context, key, callback)

        fun show(context: FragmentActivity, key: String, callback: PageAdCallback) = DEFAULT.loadInto(context, key, callback, context = context)

        // Java forms of the calls with defaults: mask bit 8 = params, 16 = timing.
        @JvmStatic
        fun loadDefault(loader: PageLoader, context: FragmentActivity, key: String?, callback: PageLoadCallback, params: Map<String, *>?, mask: Int) =
            loader.load(context, key, callback, if (mask and 8 != 0) null else textParams(params), null)

        /**
         * Delegates unchanged. With mask bit 8 set, params become null; otherwise non-null values
         * are turned into text and null values are dropped, e.g. {a=1, b=null} becomes {a=1}.
         */
        @JvmStatic
        fun `loadDefault$default`(loader: PageLoader, context: FragmentActivity, key: String?, callback: PageLoadCallback, params: Map<String, *>?, mask: Int) =
            loadDefault(loader, context, key, callback, params, mask)

        // Mask bit 8 = layout, 16 = context, 32 = params.
        @JvmStatic
        fun loadInto(loader: PageLoader, target: Any, key: String, callback: PageAdCallback, layout: Int, context: FragmentActivity?, params: Map<String, *>?, mask: Int) =
            loader.loadInto(
                target, key, callback,
                if (mask and 8 != 0) R.layout.a7 else layout,
                if (mask and 16 != 0 || context == null) AllDocumnetsHubApp.currentActivity() else context,
                if (mask and 32 != 0) null else textParams(params)
            )

        /**
         * Delegates unchanged. For example, mask 40 (8 + 32) uses R.layout.a7 and null params but
         * keeps the given context, which is replaced by the current activity only when bit 16 is
         * set or the context is null.
         */
        @JvmStatic
        fun `loadInto$default`(loader: PageLoader, target: Any, key: String, callback: PageAdCallback, layout: Int, context: FragmentActivity?, params: Map<String, *>?, mask: Int) =
            loadInto(loader, target, key, callback, layout, context, params, mask)

        // Java callers pass maps of String to Object; the events take text values.
        private fun textParams(params: Map<String, *>?): LinkedHashMap<String, String>? =
            params?.let { p -> LinkedHashMap<String, String>().also { m -> p.forEach { (k, v) -> if (v != null) m[k] = v.toString() } } }
    }

    fun loadDefault(context: FragmentActivity, key: String?, callback: PageLoadCallback) = load(context, key, callback)
    /**
     * Registering a key again replaces all three of its ids.
     */
    fun register(key: String, siteId: String, pageId: String, siteCode: String) {
        configs[key] = hashMapOf(0 to siteId, 1 to pageId, 2 to siteCode)
    }

    /**
     * Requests the ad for [key] and reports the result to [callback].
     */
    fun load(
        context: FragmentActivity,
        key: String?,
        callback: PageLoadCallback,
        params: LinkedHashMap<String, String>? = null,
        cb: LoadTiming? = null
    ) {
        // Slot 0 is logged before the key is checked, so a registered key is tracked even when the
        // fetch later fails; a null or unregistered key logs nothing.
        dispatch(key, 0, params)

        if (cb != null) {
            // Stamped only when a timing object is passed; the wrapper receives that same object.
            cb.startedAt = System.currentTimeMillis()
        }

        val wrappedCb = BasePageController(callback, this, key, cb, params)

        val defaultSettings = PopupSettings.DEFAULT

        // A null or blank key gets both error callbacks with EMPTY_KEY and never reaches the
        // cache.
        if (key.isNullOrBlank()) {
            val errorEx = LoadException(AdErrorCode.EMPTY_KEY)
            wrappedCb.onLoadError(errorEx)
            wrappedCb.onLoadFailed(errorEx)
            return
        }

        try {
            RequestJobManager.instance.prepare()

            BaseRepository.instance.fetch(context, key, wrappedCb)
        } catch (e: Throwable) {
            // Any Throwable from prepare or fetch, Errors included, goes to both callbacks and is
            // then reported under the default popup settings key.
            wrappedCb.onLoadError(e)
            wrappedCb.onLoadFailed(e)
            EventReporter.report(defaultSettings.key, AnalyticsEvent.TRACKING)
        }
    }

    /**
     * Shows the cached ad for [key] inside [target].
     */
    fun loadInto(
        target: Any,
        key: String,
        callback: PageAdCallback,
        layout: Int = R.layout.a7,
        context: FragmentActivity = AllDocumnetsHubApp.currentActivity(),
        params: LinkedHashMap<String, String>? = null
    ) {
        val request = LoaderRequest(context, layout, this, key, params, callback)
        val store = BaseRepository.instance
        val controller = AdController(request)

        val state = store.take(key, true)

        // With nothing cached for the key, the controller reports NOT_READY and nothing is
        // delivered.
        if (state == null) {
            controller.onShowFailed(AdErrorCode.NOT_READY.code, StringDecoder.decode(""))
        } else {
            controller.setAdData(state.state)
            controller.adKey = key
            // A blank placement falls back to the ad key.
            if (controller.placement.isBlank()) {
                controller.placement = key
            }
            // The times are copied from the cached entry rather than measured here.
            controller.endTime = state.endTime
            controller.startTime = state.startTime
            // Delivery happens only after the data, key, placement and times are set on the
            // controller.
            state.deliver(target, controller)
        }
    }

    /**
     * Sends the event registered at [index] for [key], if there is one.
     */
    fun dispatch(key: String?, index: Int, data: LinkedHashMap<String, String>?) {
        // Returns without logging when the key is null or was never registered.
        val config = key?.let { configs[it] } ?: return
        // For example, after register("k", "a", "b", "c"), dispatch("k", 1, data) logs "b", while
        // index 3 finds no slot and logs nothing.
        config[index]?.let { id ->
            Analytics.log(id, AnalyticsEvent.TRACKING, data)
        }
    }

}
