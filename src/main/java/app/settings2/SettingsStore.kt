package app.settings2

import strings.StringDecoder
import app.sync2.RemoteConfigSync
import kotlinx.serialization.json.Json

class SettingsStore {
    var lastJson = ""
    val json = Json {
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    var settings = Settings2()

    fun load() {
        val json = RemoteConfigSync.getConfigValue(StringDecoder.decode(""))
        if (lastJson != json) {
            try {
                settings = this.json.decodeFromString(Settings2.serializer(), json)
                lastJson = json
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        val DEFAULT = SettingsStoreHolder.instance
    }
}
