/*
 * Adapts EventTracker.logEvent to a six-argument Kotlin function type, passing every argument
 * through unchanged.
 */
package app.tracking

import analytics.AnalyticsEvent
import app.ads.EventTracker
import app.settings.AdInfo as SettingsData

class SessionTrackFunction(private val receiver: TrackingInitializer) : Function6<String, AnalyticsEvent, Boolean, LinkedHashMap<String, Any?>?, LinkedHashMap<String, Any?>?, SettingsData?, Unit> {
    override fun invoke(
            p1: String,
            p2: AnalyticsEvent,
            p3: Boolean,
            p4: LinkedHashMap<String, Any?>?,
            p5: LinkedHashMap<String, Any?>?,
            p6: SettingsData?,
    ) {
        // The map casts are unchecked, so entries holding null values still reach logEvent.
        @Suppress("UNCHECKED_CAST")
        EventTracker.instance.logEvent(p1, p2, p3, p4 as LinkedHashMap<String, Any>?, p5 as LinkedHashMap<String, Any>?, p6)
    }

}
