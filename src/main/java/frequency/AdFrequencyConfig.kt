package frequency

import org.json.JSONObject

// Per-placement ad frequency values read from a remote-config JSON object.
object AdFrequencyConfig {
    @JvmStatic
    var key = ""
    val values = HashMap<String, Int>()

    @JvmStatic
    fun apply(json: String) {
        if (json.isBlank()) return
        try {
            val obj = JSONObject(json)
            for (name in obj.keys()) {
                values[name] = obj.optInt(name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
