/*
 * Kotlin shorthands. value reads and writes a PrefValue through its getter and setter. properties
 * calls trackEvent after adding an optional extra pair to the string parameters: it creates a new
 * map when strParams is null and otherwise changes the caller's map in place.
 */
package app.ads2

import analytics.AnalyticsEvent
import app.prefs2.PrefValue
import app.tracking.TrackingInitializer

var PrefValue.value: Any
    get() = getValue()
    set(v) = setValue(v)

// A counted-threshold event with its one extra parameter.
fun TrackingInitializer.properties(
    name: String,
    type: AnalyticsEvent,
    intParams: LinkedHashMap<String, Any>?,
    strParams: LinkedHashMap<String, Any?>?,
    param: Pair<String, Any?>?
) = trackEvent(name, type, intParams, if (param == null) strParams else (strParams ?: LinkedHashMap()).apply { put(param.first, param.second) })
