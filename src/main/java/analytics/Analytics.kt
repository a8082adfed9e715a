/*
 * Single entry point for analytics: every overload ends in logEvent, which passes the name, the
 * event (DEFAULT when null), a false flag and a copied parameter map to the shared EventTracker.
 * The Java forms take a bit mask in place of Kotlin's default arguments.
 */
package analytics

import app.ads.EventTracker
import java.util.LinkedHashMap

object Analytics {

    @JvmStatic
    val instance: EventTracker
        get() = EventTracker.instance

    @JvmStatic
    fun logEvent(name: String, event: AnalyticsEvent? = AnalyticsEvent.DEFAULT, params: Map<String, Any?>? = null) {
        // A null event falls back to DEFAULT, so an explicit null and the default argument log the
        // same.
        instance.logEvent(name, event ?: AnalyticsEvent.DEFAULT, false, toParams(params))
    }

    // Java's form of the defaults: bit 1 drops the event, bit 2 the params
    @JvmStatic
    fun logEvent(name: String, event: AnalyticsEvent?, params: Map<String, Any?>?, defaults: Int) {
        // Mask 2 nulls the event and mask 4 the params; e.g. defaults 6 logs DEFAULT with no map,
        // while 0 keeps both as passed.
        logEvent(name, if (defaults and 2 != 0) null else event, if (defaults and 4 != 0) null else params)
    }

    @JvmStatic
    fun log(name: String, event: AnalyticsEvent? = AnalyticsEvent.DEFAULT, params: Map<String, Any?>? = null) = logEvent(name, event, params)

    @JvmStatic
    fun log(name: String, event: AnalyticsEvent?, params: Map<String, Any?>?, defaults: Int) = logEvent(name, event, params, defaults)

    @JvmStatic
    fun track(name: String, event: AnalyticsEvent? = AnalyticsEvent.DEFAULT, params: Map<String, Any?>? = null) = logEvent(name, event, params)

    @JvmStatic
    fun track(name: String, event: AnalyticsEvent?, params: Map<String, Any?>?, defaults: Int) = logEvent(name, event, params, defaults)

    @JvmStatic
    fun trackEvent(name: String) = logEvent(name)

    @JvmStatic
    fun report(name: String, event: AnalyticsEvent) = logEvent(name, event)

    private fun toParams(params: Map<String, Any?>?): LinkedHashMap<String, Any>? {
        // A missing map stays null rather than becoming an empty one.
        if (params == null) return null
        val map = LinkedHashMap<String, Any>()
        for ((key, value) in params) {
            // A null value becomes value.toString(), the text "null", because the copied map holds
            // no nulls; e.g. {"a" to null} turns into {"a" to "null"}.
            map[key] = value ?: value.toString()
        }
        return map
    }
}
