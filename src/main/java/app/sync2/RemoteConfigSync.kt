/*
 * Drives remote config refreshes. sync checks the enabled flag and an optional 15-minute rate
 * limit, then starts Firebase fetchAndActivate and hands success to CallbackDispatcher id 0. That
 * callback records the sync time, updates the JSON config, saves keys on scope and finally runs
 * fallback on the main thread. Config values are read from ConfigDatabase rather than from
 * Firebase directly. Shared access goes through a holder-backed instance in the companion.
 */
package app.sync2

import app.prefs.PreferenceValue
import strings.StringDecoder
import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

// Fetches and activates the remote config; when the interval is enforced, at most once per 15 minutes.
class RemoteConfigSync {

    var fallback: () -> Unit = {}
    var enabled: Boolean = true
    var environment: String = ""
    var initializer: () -> Any
        get() = fallback
        set(value) { fallback = { value() } }
    private var fetching = false

    fun setFetching(value: Boolean) { fetching = value }

    fun fetchJson(source: String): String = getConfigValue(source)

    fun fetchRemoteConfig(enforceInterval: Boolean) = sync(enforceInterval)
    val scope = CoroutineScope(Dispatchers.IO)

    @Throws(Exception::class)
    fun checkRateLimit(enforce: Boolean) {
        if (!enforce) return
        val lastSyncTime by PreferenceValue(StringDecoder.decode(""), 0L)
        val minIntervalMillis = TimeUnit.MINUTES.toMillis(15)
        // Example: a last sync 10 minutes ago is below 900000 ms, so the call throws. At 15
        // minutes or more it returns. An unset time defaults to 0, so the first check passes.
        if (System.currentTimeMillis() - lastSyncTime < minIntervalMillis) {
            throw Exception(StringDecoder.decode(""))
        }
    }

    fun getConfigValue(key: String): String = ConfigDatabase.instance.getValue(key)

    fun sync(enforceInterval: Boolean) {
        // The disabled state and a rate-limit rejection are both signalled by throwing. The outer
        // catch prints them, so either one just ends the call.
        try {
            if (!enabled) {
                throw Exception(StringDecoder.decode(""))
            }
            checkRateLimit(enforceInterval)
            try {
                val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
                val onActivated = CallbackDispatcher(this, 0)
                task.addOnSuccessListener(ListenerAdapter(0, onActivated))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        val instance: RemoteConfigSync = RemoteConfigSyncHolder.instance

        @JvmStatic
        val defaultInstance: RemoteConfigSync get() = instance

        @JvmStatic
        fun getString(key: String): String = instance.getConfigValue(key)

        fun getConfigValue(key: String): String = instance.getConfigValue(key)
    }
}
