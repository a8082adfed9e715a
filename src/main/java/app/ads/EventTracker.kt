/*
 * Records analytics events in a local database and forwards them to Facebook, Firebase Analytics,
 * Singular and Adjust, gated by a remote block list. logEvent drops blocked events and once-only
 * repeats, then launches dispatchEvent on an IO scope. dispatchEvent stores most types through
 * recordEvent, sends revenue and Facebook types to the Facebook logger, logs to Firebase
 * Analytics, and reports revenue types to Singular and Adjust. When the record counter reaches 50,
 * an EventSyncer is put on eventQueue. trackIfAllowed sends a scheduled event only after a
 * cooldown whose length comes from settings, which updateSettings reloads from remote JSON.
 */
package app.ads

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.zalvifen.hubhub.event.room.EventDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Currency
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.prefs.PreferenceValue
import app.settings.AdInfo
import app.settings.AdType
import app.eventsync.EventSyncer
import app.db.EventEntry
import app.sync2.RemoteConfigSync
import analytics.AnalyticsEvent
import app.ads.DefaultSettings
import app.ads.HolderWrapper
import app.ads.DefaultHolder
import strings.StringDecoder
import app.registry.EventSyncerScope
import app.crash.CrashGuard
import app.purchase.PurchaseLogging
import app.firebase.AnalyticsProvider
import app.revenue.SingularRevenue

class EventTracker(
) {
    lateinit var apiKey: String


    val scope = CoroutineScope(Dispatchers.IO)
    lateinit var serverUrl: String
    lateinit var appId: String
    lateinit var channel: String
    var nextFlushTime = 0L
    /**
     * Counts records stored since the last enqueue; atomic because recordEvent runs in coroutines
     * on the IO dispatcher that may overlap.
     */
    private val eventCount = AtomicInteger()

    /**
     * Matched by exact, case-sensitive name in logEvent and trackIfAllowed; filled only by
     * updateBlockList.
     */
    private val blockedEvents = ArrayList<String>()

    // Track last fetched JSON values
    private var lastBlockListJson: String = ""
    /**
     * Holds the settings text that last parsed successfully, so that identical text fetched again
     * is not reparsed.
     */
    private var lastSettingsJson: String = ""
    /**
     * Passed as the key to RemoteConfigSync.getString by updateBlockList; settingsSource plays the
     * same role for updateSettings.
     */
    var blockListSource: String = StringDecoder.decode("")
    var settingsSource: String = StringDecoder.decode("")

    /**
     * maintenceHrs is converted with TimeUnit.MINUTES wherever it is used, so the default 720
     * gives 43,200,000 ms and 30 bounds the random extra delay to 0–29 minutes.
     */
    var settings = DefaultSettings(720, 30)

    /**
     * Persisted time of the last scheduled send, defaulting to 0, so on first use the elapsed time
     * equals the current epoch millis and always passes the cooldown check.
     */
    private val lastRunTime = PreferenceValue(StringDecoder.decode(""), 0L)
    lateinit var sessionId: String

    /**
     * The starting cooldown has no random part: 720 minutes gives 43,200,000 ms until
     * updateSettings or a send recomputes it.
     */
    private var nextAllowedTime = TimeUnit.MINUTES.toMillis(settings.maintenceHrs.toLong())
    /**
     * Receives EventSyncer objects from enqueueEvent; without a capacity argument the queue is
     * bounded only by Integer.MAX_VALUE.
     */
    @JvmField val eventQueue = LinkedBlockingQueue<Any?>()
    /**
     * Must be assigned before Facebook logging happens; dispatchEvent checks isInitialized and
     * skips the Facebook calls until then.
     */
    lateinit var facebookLogger: com.facebook.appevents.l_2
    /**
     * dispatchEvent reaches recordEvent and facebookLogger through dispatcher.tracker rather than
     * through this.
     */
    val dispatcher: HolderWrapper

    init {
        // Reads EventSyncerScope.provider only for the effect of accessing it; the value itself is
        // discarded.
        val eventSyncerScope = EventSyncerScope.provider
        eventSyncerScope.javaClass
        dispatcher = HolderWrapper(this)
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    // Queues an upload of the events left stored by earlier runs.
    fun loadQueue() = enqueueEvent()

    /**
     * Each call replaces sessionId with a new random UUID; reading sessionId before the first call
     * throws UninitializedPropertyAccessException.
     */
    fun loadSession() {
        sessionId = UUID.randomUUID().toString()
    }

    /**
     * Forwards with once = false and no params, params2 or adInfo.
     */
    fun logWithDefaults(event: String, type: AnalyticsEvent = AnalyticsEvent.DEFAULT) = logEvent(event, type)

    suspend fun trackEventSuspend(event: String, type: AnalyticsEvent) = dispatchEvent(event, type)

    fun refreshBlockedDomains() = updateBlockList()

    fun scheduleUpdate() = updateSettings()

    /**
     * read() returns an untyped value, so a stored value that is not a Number raises
     * ClassCastException here.
     */
    fun getLastRunTime(): Long = (lastRunTime.read() as Number).toLong()

    // Random extra delay of up to retryWindowHrs minutes
    fun computeRetryDelay(): Long {
        // With the default 30, the result ranges from 0 to 29 minutes, which is 0 to 1,740,000 ms.
        val maxRetry = settings.retryWindowHrs
        // Random.nextInt needs a positive bound, so zero or negative settings yield no extra delay
        // instead of an exception.
        if (maxRetry <= 0) return 0L

        // Seeding with the current millis means two calls in the same millisecond return the same
        // delay.
        val seed = System.currentTimeMillis()
        val delayMinutes = Random(seed).nextInt(maxRetry)
        return TimeUnit.MINUTES.toMillis(delayMinutes.toLong())
    }

    suspend fun saveEvent(record: EventEntry?) {
        // A null record is ignored; otherwise it is inserted through the DAO of the shared
        // EventDatabase instance.
        if (record != null) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            record.toString()

            val dao = EventDatabase.instance.eventDao()
            dao.insert(record)
        }
    }

    /**
     * Sends the scheduled event when it is not blocked and its cooldown has passed.
     */
    suspend fun trackIfAllowed() {
        // The same decoded name is both checked against the block list and sent as the SCHEDULED
        // event.
        val TAG =
            StringDecoder.decode("")
        val eventName = TAG
        if (blockedEvents.contains(eventName)){
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        val currentTime =
            System.currentTimeMillis()
        val lastTime =
            getLastRunTime()
        val elapsed =
            currentTime - lastTime

        // Example: last run at T with nextAllowedTime 43,200,000 ms; a call at T + 43,199,999 only
        // formats the next time, and a call at T + 43,200,000 sends.
        if (elapsed >= nextAllowedTime) {
            // Set next cooldown interval
            nextAllowedTime =
                TimeUnit.MINUTES.toMillis(settings.maintenceHrs.toLong()) + computeRetryDelay()

            dispatchEvent(
                TAG,
                AnalyticsEvent.SCHEDULED
            )
            // Written only after dispatchEvent returns; if dispatch throws, lastRunTime stays old
            // and the next call tries again.
            lastRunTime.write(System.currentTimeMillis())
            StringDecoder.decode("")
            StringDecoder.decode("")
            val df = SimpleDateFormat(
                StringDecoder.decode(""),
                Locale.getDefault()
            )
            df.format(getLastRunTime() + nextAllowedTime)
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
            StringDecoder.decode("")
            StringDecoder.decode("")
            val df = SimpleDateFormat(
                StringDecoder.decode(""),
                Locale.getDefault()
            )
            df.format(getLastRunTime() + nextAllowedTime)
        }
    }

    /** Logs an event in the background unless it is blocked or, with [once], was already sent. */
    fun logEvent(
        event: String,
        analyticsEvent: AnalyticsEvent = AnalyticsEvent.DEFAULT,
        once: Boolean = false,
        params: LinkedHashMap<String, out Any>? = null,
        params2: LinkedHashMap<String, out Any>? = null,
        adInfo: AdInfo? = null
    ) {
        if (blockedEvents.contains( event)){
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        // The once flag is a boolean preference keyed by the event name itself, set to true before
        // dispatch, so a later failure in dispatch still counts as sent.
        if (once){
            val prefs = PreferenceValue(event, false)
            if(prefs.read() == true) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                return
            }
            else
                prefs.write(true)
        }
        // logEvent returns at once; storing and SDK calls happen later on the IO dispatcher.
        scope.launch {
            dispatchEvent(
                event,
                analyticsEvent,
                params,
                params2,
                adInfo
            )
        }
    }
    fun enqueueEvent() {
        try {
            // Each add puts a new EventSyncer on eventQueue; any exception is printed and
            // swallowed.
            eventQueue.add(EventSyncer())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun recordEvent(
        event: String,
        type: AnalyticsEvent,
        params: LinkedHashMap<String, out Any>?,
        params2: LinkedHashMap<String, out Any>?,
        adInfo: AdInfo?
    ) {
        // The first five params go into numbered slots, the rest into a nested object
        val category = type.category
        val screen = type.screen
        val record = EventEntry(
            0L,
            event,
            category,
            System.currentTimeMillis(),
            screen
        )

        val payload = JSONObject()
        val body = JSONObject()

        params?.let {
            // Keys follow insertion order: with seven params, the first five go under a decoded
            // prefix plus 1 to 5, and the sixth and seventh go into the nested body.
            it.keys.forEachIndexed { current, key ->
                if (current < 5) {
                    payload.put(StringDecoder.decode("") + (current + 1), it[key].toString())
                } else {
                    body.put(key, it[key].toString())
                }
            }
        }
        // params2 entries always go to the nested body and overwrite same-named keys from the
        // params overflow.
        params2?.forEach { (key, value) ->
            body.put(key, value.toString())
        }

        // The nested object is added only when it has entries, and the payload becomes an empty
        // string when nothing was added.
        if (body.length() != 0) {
            payload.put(StringDecoder.decode(""), body)
        }
        record.payload = if (payload.length() != 0) payload.toString() else ""

        // Revenue, network, currency, precision and ad source are copied from adInfo only when it
        // is present.
        adInfo?.let {
            record.apply {
                revenue = it.value
                network = it.network
                currency = it.currency
                precision = it.precision
                adSource = it.adSource
            }
        }

        saveEvent(record)

        // Example: the 50th stored record makes the count 50, enqueues an EventSyncer and resets
        // the count to 0.
        if (eventCount.addAndGet(1) >= 50) {
            enqueueEvent()
            eventCount.set(0)
        }
    }

    /**
     * Runs on the caller's coroutine; logEvent calls it inside scope.launch, and trackIfAllowed
     * and trackEventSuspend call it directly.
     */
    suspend fun dispatchEvent(
        event: String,
        type: AnalyticsEvent,
        params: LinkedHashMap<String, out Any>? = null,
        params2: LinkedHashMap<String, out Any>? = null,
        adInfo: AdInfo? = null
    ) {



        // FACEBOOK and FIREBASE types skip local storage; every other type is saved through
        // recordEvent.
        if (type != AnalyticsEvent.FACEBOOK && type != AnalyticsEvent.FIREBASE) {

            dispatcher.tracker.recordEvent(
                event,
                type,
                params,
                params2,
                adInfo
            )
        }

        // ---------------- Facebook ----------------

        if (AnalyticsEvent.REVENUE == type || AnalyticsEvent.FACEBOOK == type) {
            val fbParams = Bundle()

            // With adInfo, the event is logged as a valued event and then as a purchase, both
            // carrying these bundle fields.
            adInfo?.let { info ->
                fbParams.putInt(
                    StringDecoder.decode(""),
                    1
                )

                fbParams.putString(
                    StringDecoder.decode(""),
                    info.currency
                )

                fbParams.putString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + info.placement + "_" + info.id
                )

                fbParams.putString(
                    StringDecoder.decode(""),
                    info.adFormat
                )

                // Currency.getInstance throws IllegalArgumentException for an unknown code, and
                // this call is outside any try, so such a code ends dispatchEvent before the
                // Firebase and Adjust steps.
                val currency = Currency.getInstance(info.currency)

                // A blank or null ad event name falls back to the logged event name.
                var eventName = info.eventName
                if (eventName.isNullOrBlank()) {
                    eventName = event
                }

                if (::facebookLogger.isInitialized) {

                    dispatcher.tracker.facebookLogger.a.e(eventName, info.value, fbParams)

                    val value = BigDecimal.valueOf(info.value)
                    val purchaseLogger = dispatcher.tracker.facebookLogger.a
                    // The purchase call runs only when CrashGuard has not disabled this logger,
                    // and any throwable from it goes to CrashGuard.handle.
                    if (!CrashGuard.isDisabled(purchaseLogger)) {
                        try {
                            PurchaseLogging.prepare()
                            purchaseLogger.h(value, currency, fbParams, false)
                        } catch (e: Throwable) {
                            CrashGuard.handle(purchaseLogger, e)
                        }
                    }
                }

                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                fbParams.toString()
            }

            // Without adInfo, fbParams is still empty, so the event is sent with no parameters.
            if (adInfo == null && ::facebookLogger.isInitialized) {
                dispatcher.tracker.facebookLogger.a.d(fbParams, event)
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                fbParams.toString()
            }
        }


        // ---------------- Firebase Analytics ----------------

        val bundle = Bundle()

        // Only String, Int, Long, Double, Float and Boolean values are copied; other value types,
        // and every params2 entry, never reach Firebase.
        params?.forEach { (k, v) ->
            when (v) {
                is String -> bundle.putString(k, v.toString())
                is Int -> bundle.putInt(k, v.toString().toInt())
                is Long -> bundle.putLong(k, v.toString().toLong())
                is Double -> bundle.putDouble(k, v.toString().toDouble())
                is Float -> bundle.putFloat(k, v.toString().toFloat())
                is Boolean -> bundle.putBoolean(k, v.toString().toBoolean())
            }
        }

        adInfo?.let {
            bundle.putString(
                StringDecoder.decode(""),
                it.currency
            )
            bundle.putDouble(
                StringDecoder.decode(""),
                it.value
            )
            bundle.putString(
                StringDecoder.decode(""),
                it.network
            )
            bundle.putString(
                StringDecoder.decode(""),
                it.adPlatform
            )
        }
        // The !! cannot fail because a name that is not null-or-blank is non-null.
        val safeEventName = if (adInfo?.eventName.isNullOrBlank())
            event else adInfo?.eventName!!

        // The user id preference defaults to an empty string and is applied to Firebase Analytics
        // before every logged event.
        val userIdPref = PreferenceValue(StringDecoder.decode(""), "")
        val analytics: FirebaseAnalytics = AnalyticsProvider.get()
        analytics.setUserId(userIdPref.read() as String)
        AnalyticsProvider.get().logEvent(safeEventName, bundle)


        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        userIdPref.read()
        StringDecoder.decode("")


        bundle.toString()






        if (AnalyticsEvent.REVENUE == type) {
            // Revenue types with adInfo go to Singular and to Adjust ad revenue; a revenue event
            // without adInfo reaches neither.
            adInfo?.let { info ->
                SingularRevenue.track(info.adType, info.currency, info.value)

                // The Adjust source string depends only on whether adType is PRIMARY.
                val source = StringDecoder.decode(
                    if (info.adType == AdType.PRIMARY) "" else ""
                )
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                val revenue = AdjustAdRevenue(source)

                revenue.setRevenue(info.value, info.currency)
                revenue.setAdRevenueUnit(info.id)
                revenue.setAdRevenuePlacement(info.placement)
                revenue.setAdRevenueNetwork(info.network)


                Adjust.trackAdRevenue(revenue)

                // Custom Adjust event
                com.bumptech.glide.AdjustTokens.revenueEventToken.takeIf { it.isNotBlank() }?.let { token ->
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")

                    val adjustEvent = AdjustEvent(token)
                    adjustEvent.setRevenue(info.value, info.currency)
                    Adjust.trackEvent(adjustEvent)
                }
            }
        }

    }


    fun updateSettings() {
        val url = settingsSource
        val jsonStr = RemoteConfigSync.getString(url)
        // Unchanged text returns early; on a parse failure, settings and lastSettingsJson stay as
        // they were, so the next call parses again.
        if (lastSettingsJson == jsonStr) return
        try {
            val json = JSONObject(jsonStr)
            // optInt falls back to 720 and 30 for keys that are missing or not numeric.
            settings = DefaultSettings(
                maintenceHrs = json.optInt(
                    StringDecoder.decode(""),
                    720
                ),
                retryWindowHrs = json.optInt(
                    StringDecoder.decode(""),
                    30
                )
            )
            StringDecoder.decode("")
            StringDecoder.decode("")

            val maintenceMinutes = settings.maintenceHrs

            lastSettingsJson = jsonStr
            // The new cooldown applies at once. For example, 60 and 30 give 3,600,000 ms plus
            // 0–1,740,000 ms.
            nextAllowedTime = TimeUnit.MINUTES.toMillis(maintenceMinutes.toLong()) + computeRetryDelay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateBlockList() {
        val url = blockListSource
        val jsonStr = RemoteConfigSync.getString(url)
        if (lastBlockListJson == jsonStr) return
        // Text that is not a JSON array leaves the current block list untouched.
        val jsonArray: JSONArray = try {
            JSONArray(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // The list is cleared before refilling; if getString throws partway through, the list
            // stays partly filled and lastBlockListJson keeps its old value, so the next call
            // retries.
            blockedEvents.clear()
            for (i in 0 until jsonArray.length()) {
                blockedEvents.add(jsonArray.getString(i))
            }
            lastBlockListJson = jsonStr
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    companion object {
        @JvmField
        val instance = DefaultHolder.instance

        @JvmField
        val defaultSettings = DefaultSettings(720, 30)

        // Java continuations re-enter recordEvent in its static form
        @JvmStatic
        fun recordEvent(tracker: EventTracker, event: String?, type: AnalyticsEvent?, params: LinkedHashMap<String, out Any>?, params2: LinkedHashMap<String, out Any>?, adInfo: AdInfo?, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            suspend {
                if (event != null) tracker.recordEvent(event, type ?: AnalyticsEvent.DEFAULT, params, params2, adInfo)
            }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Forwards only params, with once = false and no params2 or adInfo.
         */
        @JvmStatic
        fun logWithDefaults(tracker: EventTracker, event: String, type: AnalyticsEvent, params: LinkedHashMap<String, out Any>?, mask: Int) =
            tracker.logEvent(event, type, params = params)
    }
}
