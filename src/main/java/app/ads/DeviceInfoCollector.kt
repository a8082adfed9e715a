package app.ads

import android.os.Build
import app.crypto.DesCipher
import app.prefs.PreferenceValue
import strings.StringDecoder
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class DeviceInfoCollector {

    lateinit var key: String

    lateinit var appId: String

    lateinit var appVersion: String

    lateinit var sessionId: String

    var appKey: String
        get() = key
        set(value) { key = value }

    var versionName: String?
        get() = appVersion
        set(value) { appVersion = value ?: "" }

    var androidId: String? = null

    var versionCode: Int = 0

    var screenSize: String? = null

    val deviceIdPref = DeviceIdPref()

    inner class DeviceIdPref {
        fun get(): Any = deviceIdStore.read()

        fun set(value: Any?) = deviceIdStore.write(value)
    }

    var attempt: Int = 0

    var referrer: String? = null

    val deviceIdStore = PreferenceValue(StringDecoder.decode(""), "")

    val trackingStore = PreferenceValue(StringDecoder.decode(""), "")

    val limitStore = PreferenceValue(StringDecoder.decode(""), "")

    val attributionStore = PreferenceValue(StringDecoder.decode(""), "")

    /**
     * Builds the device profile as a JSON object, encrypts it with [key],
     * and returns the ciphertext string.
     */
    fun buildEncryptedPayload(): String {
        val profile = mapOf(
            Pair(StringDecoder.decode(""), appId),
            Pair(StringDecoder.decode(""), resolveDeviceId()),
            Pair(StringDecoder.decode(""), appVersion),
            Pair(StringDecoder.decode(""), Build.BRAND),
            Pair(StringDecoder.decode(""), System.currentTimeMillis().toString()),
            Pair(StringDecoder.decode(""), Build.VERSION.RELEASE),
            Pair(StringDecoder.decode(""), Locale.getDefault().toString()),
            Pair(StringDecoder.decode(""), Build.MODEL),
            Pair(StringDecoder.decode(""), TimeZone.getDefault().getOffset(System.currentTimeMillis()).toString()),
            Pair(
                StringDecoder.decode(""),
                run {
                    if ((attributionStore.read() as String).isBlank()) {
                        attributionStore.write(PreferenceValue(StringDecoder.decode(""), "").read())
                    }
                    attributionStore.read()
                }
            ),
            Pair(StringDecoder.decode(""), referrer),
            Pair(
                StringDecoder.decode(""),
                run {
                    if ((limitStore.read() as String).isBlank()) {
                        limitStore.write(PreferenceValue(StringDecoder.decode(""), "").read())
                    }
                    limitStore.read()
                }
            ),
            Pair(StringDecoder.decode(""), trackingStore.read()),
            Pair(StringDecoder.decode(""), attempt.toString()),
            Pair(StringDecoder.decode(""), sessionId),
        )

        return DesCipher.encrypt(
            JSONObject(profile).toString(),
            key
        )
    }

    val deviceId: String
        get() = deviceIdStore.read() as String

    /**
     * Returns the stored device id, first copying it over from another
     * preference when it is blank.
     */
    private fun resolveDeviceId(): String {
        if (deviceId.isBlank()) {
            deviceIdStore.write(PreferenceValue(StringDecoder.decode(""), "").read())
        }
        return deviceId
    }

    companion object {
        @JvmField
        val instance: DeviceInfoCollector = DefaultHolderRegistry.registry

        @JvmField
        val version = this
    }
}
