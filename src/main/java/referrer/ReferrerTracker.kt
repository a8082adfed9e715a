package referrer

import analytics.AnalyticsEvent
import app.tracking.TrackingInitializer
import strings.StringDecoder

// Holds the install referrer until it is reported to the event tracker.
class ReferrerTracker {
    @Volatile
    var referrer: String? = null

    fun fetchReferrer() = flush()

    // Reports the pending referrer once.
    @Synchronized
    fun flush() {
        val value = referrer
        if (!value.isNullOrBlank()) {
            referrer = null
            reportValue(StringDecoder.decode(""), value)
        }
    }

    fun reportValue(name: String, value: String) {
        val params = LinkedHashMap<String, Any?>()
        params[name] = value
        TrackingInitializer.trackEvent(name, AnalyticsEvent.TRACKING, null, params, null)
    }

    companion object {
        @JvmField
        val instance = ReferrerTracker()
    }
}
