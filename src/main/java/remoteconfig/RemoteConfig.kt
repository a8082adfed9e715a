package remoteconfig

import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import configmodel.ConfigKey

// Remote-config values as the app stores them (the config database).
class RemoteConfig {
    // Set once a fetch has been activated.
    @JvmField
    var fetched = false

    companion object {
        @JvmField
        val instance = RemoteConfig()

        @JvmStatic
        fun getString(key: ConfigKey): String {
            val stored = try {
                ConfigDatabase.instance.getValue(key.name)
            } catch (e: Exception) {
                ""
            }
            return if (stored.isBlank()) key.defaultValue else stored
        }

        @JvmStatic
        fun fallback(value: String): String = value
    }
}
