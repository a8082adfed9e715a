/*
 * Turns lifecycle events for one ad unit into analytics events, stored counters and listener
 * calls. A controller is built with either a load-side or a show-side callback. setAdData should
 * run before any event, because adKey and the record's subtitle and url feed every report. Each
 * hook (attach, reportClick, onImpression, onClosed, onLoad, onLoadError, onShowFailed) may bump
 * counters kept in preferences, sends an AppHelper.sendRequest event keyed by adKey, and then
 * calls whichever listener is set. reportPaidRevenue converts micro-unit income and keeps two
 * running totals: one flushed once it reaches 0.01 and a daily one checked against configured
 * thresholds.
 */
package app.ads2

import ad.listener.BasePageController
import ad.listener.NativeAdHolder
import adcallbacks.AdLoadCallback
import adcallbacks.AdLoadCallback as AdLoadListener
import adcallbacks.AdShowCallback
import adcallbacks.AdShowCallback as AdListener
import ad.error.AdError2
import ad.error.QuotaException
import analytics.AnalyticsEvent
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.fetch.PendingCache as ListDataCache
import app.fetch.PopupConfig
import app.fetch.PopupItem
import app.prefs.PreferenceValue
import app.prefs2.PrefValue
import app.sync.PrefsField
import app.sync2.SyncState
import app.tracking.TrackingInitializer
import app.util.core.AppHelper
import attachlisteners.AttachStateListener
import counters.CounterKey
import options.DefaultSizes
import counters.ThresholdHolder
import counters.ViewCounter
import strings.StringDecoder
import kotlin.Pair
import collections.ParamUtils
import app.config.ConnectionRecord
import ad.request.AdSlot
import textutil.StringUtil
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class AdController : AdEventListener {
    /**
     * Receives load-side outcomes (impression, load result, load error); only the first
     * constructor sets it.
     */
    var loadListener: AdLoadListener? = null
    /**
     * Receives show-side outcomes (shown, click, closed, show failure) and builds native holders
     * in createRequest; only the second constructor sets it.
     */
    private var adListener: AdListener? = null
    /**
     * Its subtitle is attached to the events sent here, and its url picks the show counter in
     * attach.
     */
    private var adData: ConnectionRecord? = null
    /**
     * Built by setAdData as key_title, so key "a" with title "b" gives "a_b"; a null record gives
     * "null_null".
     */
    var adKey = ""
    var placement = ""
    /**
     * Set by onRequestStart; reportStatus reports endTime minus this value.
     */
    var startTime = 0L
    /**
     * Read by attach for the time-since bucket and by reportStatus for the load duration.
     */
    var endTime = 0L
    /**
     * onLoad reads and sets this atomically and acts only when it was already true.
     */
    val loadRequested = AtomicBoolean(false)
    /**
     * Sent with SHOW events and used to build the per-session impression time key.
     */
    var sessionId = ""


    /**
     * Load-side constructor; adListener stays null, so show callbacks and createRequest do
     * nothing.
     */
    constructor(loadListener: AdLoadCallback?) {
        this.loadListener = loadListener
    }

    /**
     * Show-side constructor; loadListener stays null unless it is assigned later.
     */
    constructor(adListener: AdShowCallback?) {
        this.adListener = adListener
    }

    /**
     * Handles a show result: hooks cleanup to the host, bumps a per-subtitle counter, sends SHOW,
     * updates a capped view counter, then notifies adListener.
     */
    override fun attach(id: Any?, success: Boolean, view: BasePageController) {
        // Only a FragmentActivity or a ViewGroup host gets a listener; any other id type, or null,
        // gets none.
        when (id) {
            is FragmentActivity ->
                id.lifecycle.addObserver(OwnerCallback(this, view, id))

            is ViewGroup -> {
                id.addOnAttachStateChangeListener(AttachStateListener(view, 2))
            }
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        val url = adData?.subtitle ?: ""
        var paidCount = PrefValue(
            String.format(StringDecoder.decode(""), url),
            0
        )
        // The format pattern takes the subtitle, so each ad unit has its own count; the stored
        // value is cast to Number so any boxed numeric type can be incremented.
        paidCount.value = (paidCount.value as Number).toInt() + 1

        // Bucket label for the time elapsed since endTime
        val sinceEnd = System.currentTimeMillis() - endTime
        // Only a positive gap after a recorded endTime is bucketed. Branches are tested in order,
        // so a 3-minute gap (180000 ms) fails the 1-minute test and lands in the 5-minute branch.
        val elapsedBucket = if (endTime > 0L && sinceEnd > 0L) {
            val unit = TimeUnit.MINUTES
            when {
                sinceEnd <= unit.toMillis(1L) -> ""
                sinceEnd <= unit.toMillis(5L) -> ""
                sinceEnd <= unit.toMillis(10L) -> ""
                sinceEnd <= unit.toMillis(15L) -> ""
                sinceEnd <= unit.toMillis(20L) -> ""
                sinceEnd <= unit.toMillis(25L) -> ""
                sinceEnd <= unit.toMillis(30L) -> ""
                sinceEnd <= unit.toMillis(35L) -> ""
                else -> ""
            }
        } else {
            ""
        }

        // The first map carries subtitle, success flag, elapsed label and session id; the second
        // carries only the subtitle.
        AppHelper.sendRequest(
            adKey, AnalyticsEvent.SHOW, ParamUtils.toMap(
                Pair(StringDecoder.decode(""), adData?.subtitle),
                Pair(StringDecoder.decode(""), success),
                Pair(StringDecoder.decode(""), StringDecoder.decode(elapsedBucket)),
                Pair(StringDecoder.decode(""), sessionId)
            ), ParamUtils.toMap(
                Pair(StringDecoder.decode(""), adData?.subtitle)
            )
        )
        val ads = PopupConfig.DEFAULT
        val present = ads.repository
        // View counting runs only when the default popup config has a repository.
        if (present != null) {
            // The url is compared with three decoded values; no match, or a null record, gives
            // OTHER.
            val keywords: SyncState = when (adData?.url) {
                StringDecoder.decode("") -> {
                    SyncState.PRIMARY
                }

                StringDecoder.decode("") -> {
                    SyncState.SECONDARY
                }

                StringDecoder.decode("") -> {
                    SyncState.TERTIARY
                }

                else -> SyncState.OTHER
            }

            // Unchecked cast: a repository of any other type throws ClassCastException here.
            val counter = present as ViewCounter
            // OTHER maps to null, so no counter is touched for unmatched urls.
            val renderText = when (keywords) {
                SyncState.PRIMARY -> {
                    ""
                }

                SyncState.SECONDARY -> {
                    ""
                }

                SyncState.TERTIARY -> {
                    ""
                }

                else -> {
                    null
                }
            }
            if (renderText != null) {
                val s = StringDecoder.decode(renderText)
                val key = CounterKey(s)

                val count1 = counter.count(key)

                // Writing happens only while the count is below 10: at 9 the value 10 is stored,
                // and at 10 nothing is written.
                if (count1 < 10) {
                    val count = counter.count(key) + 1

                    val countPref = PreferenceValue(s, 0)
                    countPref.write(count)

                    val count2 = counter.count(key)

                    // Re-reads after the write and tracks an event named from the decoded name
                    // plus the count only when the count is between 1 and 10 and the counter has a
                    // store.
                    if (count2 in 1..10) {
                        if (counter.store != null) {
                            TrackingInitializer.properties(
                                StringUtil.builder(s)
                                    .append(counter.count(key))
                                    .toString(),
                                AnalyticsEvent.CUSTOM,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
            }
        }
        adListener?.onAdShown(success, adData?.url)
    }

    /**
     * Marks the load start for the duration reported by reportStatus.
     */
    override fun onRequestStart() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Counts the click per subtitle, sends CLICK with the subtitle in both maps, then notifies
     * adListener.
     */
    override fun reportClick() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val url = adData?.subtitle ?: ""
        var paidCount = PrefValue(
            String.format(StringDecoder.decode(""), url),
            0
        )
        paidCount.value = (paidCount.value as Number).toInt() + 1

        val params = ParamUtils.toMap(
            Pair(StringDecoder.decode(""), adData?.subtitle)
        )
        AppHelper.sendRequest(adKey, AnalyticsEvent.CLICK, params, params)
        adListener?.onAdClick()
    }

    override fun reportPaidRevenue(
        precision: Int, income: Long, offences: String?, id: String?, appUrl: String?
    ) {
        // Income is in micro units, so 2500 becomes 0.0025.
        val impl: Double = income / 1_000_000.0
        StringDecoder.decode("")
        StringDecoder.decode("")

        // تسجيل الإيراد الخام (Raw Event)
        AppHelper.sendRequest(
            adKey, AnalyticsEvent.PAID, block = PopupItem(
                impl, id, adData, precision, appUrl, offences
            )
        )


        // تسجيل الإيراد التراكمي (Cumulative Event)
        // The running total is kept as the raw bits of a double
        val pref = PrefsField(StringDecoder.decode(""), 0L)
        // The long preference holds the raw bits of a double. With 0.0025 saved and 0.008
        // arriving, the sum 0.0105 reaches 0.01, so it is reported and reset to 0; a smaller sum's
        // bits are stored for the next call.
        val stone = Double.fromBits((pref.read() as Number).toLong()) + impl
        if (stone >= 0.01) {
            pref.write(0L)
            AppHelper.sendRequest(
                adKey, AnalyticsEvent.CUSTOM, null, null, PopupItem(
                    offences, adData, id, precision, appUrl, stone
                )
            )
        } else pref.write(stone.toRawBits())

        val prefs = PopupConfig.DEFAULT

        // Without a repository the daily totals and thresholds are skipped.
        val pre = prefs.repository ?: return
        pre as ViewCounter


        // Daily revenue total and the time it was last added to.
        val ofPref = PreferenceValue(StringDecoder.decode(""), 0.0f)
        val crePref = PreferenceValue(StringDecoder.decode(""), 0L)

        var dId = (ofPref.read() as Number).toFloat()
        val lastCountedTs = (crePref.read() as Number).toLong() // آخر إضافة عداد

        // A stored time of 0 is not today, so the first call starts a new day.
        val isNewDay = !DateUtils.isToday(lastCountedTs)

        if (isNewDay) {
            dId = 0.0f
        }

        // إضافة القيمة الحالية للحدث
        val total = impl.toFloat() + dId

        // تحديث الإجمالي
        ofPref.write(total)
        // تحديث وقت آخر إضافة للقيمة
        crePref.write(System.currentTimeMillis())

        // Thresholds are numbered from 1 by position in DefaultSizes; missing or non-positive
        // entries are skipped but still use up their number, so three sizes with the middle one
        // unset give keys 1 and 3.
        val thresholds = LinkedHashMap<Int, Float>()
        DefaultSizes.sizes.forEachIndexed { index, size ->
            val amount = ThresholdHolder.thresholds[StringDecoder.decode("") + size] as Float? ?: -1.0f
            if (amount > 0.0f) {
                thresholds[index + 1] = amount
            }
        }
        // Becomes null when no threshold is configured, which skips all reporting below.
        val revenueThresholdsMet = thresholds.takeIf { it.isNotEmpty() }
        StringDecoder.decode("")
        revenueThresholdsMet?.toString()

        if (revenueThresholdsMet != null) {
            val crossed = LinkedHashMap<Int, Float>()
            for ((index, amount) in revenueThresholdsMet) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                // A threshold counts only when the old total is below it and the new total reaches
                // it: going from 0.8 to 1.2 crosses 1.0 but not 0.5.
                if (dId < amount && total >= amount) {
                    crossed[index] = amount
                }
            }
            for ((index, amount) in crossed) {
                // A number above 5 returns from the whole method, so later crossed entries are not
                // reported.
                val eventName = when (index) {
                    1 -> ""
                    2 -> ""
                    3 -> ""
                    4 -> ""
                    5 -> ""
                    else -> return
                }
                val name = StringDecoder.decode(eventName)
                StringDecoder.decode("")
                StringDecoder.decode("")

                // Tracks the event only when the counter has a store, passing the threshold amount
                // as a parameter.
                if (pre.store != null) {
                    TrackingInitializer.properties(
                        name, AnalyticsEvent.CUSTOM, null, null, Pair(
                            StringDecoder.decode(""), amount
                        )
                    )
                }
            }
        }


    }

    /**
     * Forwards the failure code and reason to adListener unchanged.
     */
    override fun onShowFailed(code: Int, reason: String?) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        adListener?.onAdShowFailed(code, reason)
    }

    /**
     * Counts the impression per subtitle, sends IMPRESSION, stores the current time for this
     * session, then notifies loadListener.
     */
    override fun onImpression() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val url = adData?.subtitle ?: ""
        var paidCount = PrefValue(
            String.format(StringDecoder.decode(""), url),
            0
        )
        paidCount.value = (paidCount.value as Number).toInt() + 1

        val params = ParamUtils.toMap(
            Pair(StringDecoder.decode(""), adData?.subtitle)
        )
        AppHelper.sendRequest(adKey, AnalyticsEvent.IMPRESSION, params, params)
        // The format pattern takes sessionId, so each session keeps its own last-impression time.
        val prefKey = String.format(
            StringDecoder.decode(""),
            sessionId
        )
        val sharedPref = PrefsField(prefKey, 0L)
        sharedPref.write(System.currentTimeMillis())
        loadListener?.onImpression()
    }

    /**
     * Sends CLOSED with the subtitle, then notifies adListener.
     */
    override fun onClosed() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val params = ParamUtils.toMap(
            Pair(StringDecoder.decode(""), adData?.subtitle)
        )
        AppHelper.sendRequest(adKey, AnalyticsEvent.CLOSED, params, params)
        adListener?.onAdClosed()
    }

    override fun onLoad(view: BasePageController) {
        // getAndSet returns the earlier value, so caching and reporting run only when the flag was
        // already true before this call.
        if (loadRequested.getAndSet(true)) {
            // Caches the view under its state key, then reports its attached flag as the success
            // value.
            ListDataCache.instance.store(view.state.key, view)
            reportStatus(view.attached, true, adData?.url)
        }
    }

    /**
     * Only AdError2 bumps the per-subtitle failure counter; AdError2 and QuotaException each send
     * their own event, and any other Throwable is only passed to loadListener.
     */
    fun onLoadError(error: Throwable) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        error.message
        val check = adData?.subtitle ?: ""

        if (error is AdError2) {
            var paidCount = PrefValue(
                String.format(StringDecoder.decode(""), check),
                0
            )
            paidCount.value = (paidCount.value as Number).toInt() + 1
        }

        when (error) {
            is AdError2 -> {
                // The second map's middle entry is fixed at 0 here, whereas the quota branch sends
                // subCode.
                AppHelper.sendRequest(
                    adKey, AnalyticsEvent.LOAD_ERROR, ParamUtils.toMap(
                        Pair(StringDecoder.decode(""), adData?.subtitle),
                        Pair(StringDecoder.decode(""), error.code),
                        Pair(StringDecoder.decode(""), error.message)
                    ), ParamUtils.toMap(
                        Pair(StringDecoder.decode(""), error.message),
                        Pair(StringDecoder.decode(""), 0),
                        Pair(StringDecoder.decode(""), adData?.subtitle)
                    )
                )
            }

            is QuotaException -> {
                AppHelper.sendRequest(
                    adKey, AnalyticsEvent.QUOTA_ERROR, ParamUtils.toMap(
                        Pair(StringDecoder.decode(""), adData?.subtitle),
                        Pair(StringDecoder.decode(""), error.code),
                        Pair(StringDecoder.decode(""), error.message)
                    ), ParamUtils.toMap(
                        Pair(StringDecoder.decode(""), error.message),
                        Pair(StringDecoder.decode(""), error.subCode),
                        Pair(StringDecoder.decode(""), adData?.subtitle)
                    )
                )
            }
        }

        loadListener?.onLoadError(error)
    }


    /**
     * Sends LOAD_RESULT with the subtitle, a duration label and the success flag, then passes all
     * three arguments to loadListener.
     */
    fun reportStatus(
        success: Boolean, id: Boolean, appUrl: String?
    ) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")

        AppHelper.sendRequest(
            adKey, AnalyticsEvent.LOAD_RESULT, ParamUtils.toMap(
                Pair(StringDecoder.decode(""), adData?.subtitle),
                Pair(StringDecoder.decode(""), key_dowrnlod_count(endTime - startTime)),
                Pair(StringDecoder.decode(""), success)
            ), ParamUtils.toMap(
                Pair(StringDecoder.decode(""), adData?.subtitle)
            )
        )
        loadListener?.onLoadResult(success, id, appUrl)
    }


    /**
     * Up to 5000 ms gives one label, 5001 to 15000 ms gives whole seconds (12400 becomes "12"
     * because toSeconds truncates), and longer times give another label.
     */
    private fun key_dowrnlod_count(downloadTime: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(downloadTime)
        return when {
            downloadTime <= TimeUnit.SECONDS.toMillis(5) -> StringDecoder.decode("")
            downloadTime <= TimeUnit.SECONDS.toMillis(15) -> seconds.toString()
            else -> StringDecoder.decode("")
        }
    }

    /**
     * Only a show-side listener can create holders, so with just a load listener this returns
     * null; a created holder gets this controller as its adConfig.
     */
    fun createRequest(adSlot: AdSlot): NativeAdHolder? {
        val nativeAdHolder = adListener?.createAd(adSlot)
        nativeAdHolder?.adConfig = this
        return nativeAdHolder
    }

    /**
     * Replaces the record and rebuilds adKey at once, so later events use the new key.
     */
    fun setAdData(adData: ConnectionRecord?) {
        this.adData = adData
        this.adKey = "${adData?.key}_${adData?.title}"
    }
}
