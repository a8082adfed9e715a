/*
 * Shared placement state: a key, an optional unit map, a cached JSON string, and a name-to-flag
 * map that apply() fills from a JSON object.
 */
package placement

import org.json.JSONObject
import sdkconfig.AdUnitMap

// Which placements show ads, read from a remote-config JSON object.
object AdPlacementConfig {
    @JvmStatic
    var key = ""
    @JvmStatic
    var adUnitMap: AdUnitMap? = null
    var cachedJson = ""
    val enabled = HashMap<String, Boolean>()

    @JvmStatic
    fun cacheJson(json: String) {
        cachedJson = json
    }

    @JvmStatic
    fun apply(json: String) {
        // Blank input leaves the map as it is.
        if (json.isBlank()) return
        try {
            // Malformed JSON throws here, before any entry changes, and is only printed.
            val obj = JSONObject(json)
            for (name in obj.keys()) {
                // Keys are added or overwritten, never removed; optBoolean gives false for
                // non-boolean values, so {"home":1} stores home=false.
                enabled[name] = obj.optBoolean(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
