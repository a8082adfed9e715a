/*
 * Keeps the current Settings2, decoded leniently from a remote config string, and decodes again
 * only when that string changes. The companion exposes a shared instance and lazily wrapped
 * SharedPreferences.
 */
package app.settings2

import ad.listener.StartupInitializer
import android.content.SharedPreferences
import strings.StringDecoder
import app.sync2.RemoteConfigSync
import kotlinx.serialization.json.Json

class SettingsStore {
    var lastJson = ""
    val json = Json {
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    @JvmField
    var settings = Settings2()

    fun load() {
        val json = RemoteConfigSync.getConfigValue(StringDecoder.decode(""))
        // On a decoding failure the trace is printed and both settings and lastJson stay
        // unchanged, so the same string is tried again on the next load.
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
        @JvmField
        val DEFAULT = SettingsStoreHolder.instance

        @JvmField
        val INSTANCE = DEFAULT

        /**
         * Built on the first preferences() call; Kotlin's default lazy mode synchronizes that
         * first initialization.
         */
        private val preferences by lazy { TypedPreferences(StartupInitializer(2).invoke() as SharedPreferences) }

        @JvmStatic
        fun preferences(): SharedPreferences = preferences
    }
}
