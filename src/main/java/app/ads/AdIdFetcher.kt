package app.ads

import android.app.Application
import app.prefs.PreferenceValue
import strings.StringDecoder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdIdFetcher(
    private val application: Application,
    private val adIdStore: PreferenceValue<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Resolve the device's advertising identifier and tracking state.
            val info = AdvertisingIdClient.getAdvertisingIdInfo(application)

            adIdStore.write(info.id ?: "")
            PreferenceValue(StringDecoder.decode(""), StringDecoder.decode("")).write(
                if (info.isLimitAdTrackingEnabled) StringDecoder.decode("")
                else StringDecoder.decode("")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Nothing more to do without an identifier.
        if (adIdStore.read().isBlank()) return

        withContext(
            Dispatchers.Main,
            CoroutinePrepareJob() as suspend CoroutineScope.() -> Unit
        )
    }
}
