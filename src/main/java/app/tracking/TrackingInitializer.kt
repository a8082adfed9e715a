/*
 * Starts install tracking at app launch and offers two small helpers around a stored string
 * preference. initTracking reads that preference to choose between fetching the referrer and
 * launching PgpKeyProvider in the AdIdFetcher scope. It then opens an install referrer connection
 * and reports an older stored value. Each of these two steps is gated by its own boolean
 * preference, which this method reads but never writes.
 */
package app.tracking

import analytics.AnalyticsEvent
import android.app.Application
import app.ads.AppScopeHolder as AdIdFetcher
import app.ads.EventTracker
import app.ads.PgpKeyProvider
import app.prefs.PreferenceValue
import com.android.installreferrer.api.InstallReferrerClient
import strings.StringDecoder
import app.settings.AdInfo as EventParams
import referrer.ReferrerListener
import referrer.ReferrerTracker
import kotlinx.coroutines.launch

object TrackingInitializer {

    /**
     * True only when the stored string is non-null and non-blank.
     */
    fun hasStoredValue(): Boolean {
        val keyStore = PreferenceValue(StringDecoder.decode(""), "")
        return !keyStore.read().isNullOrBlank()
    }

    /**
     * Forwards to EventTracker.logEvent with the third argument fixed to false; strParams is cast
     * unchecked to drop its nullable values.
     */
    fun trackEvent(
        eventName: String,
        eventType: AnalyticsEvent = AnalyticsEvent.DEFAULT,
        intParams: LinkedHashMap<String, Any>? = null,
        strParams: LinkedHashMap<String, Any?>? = null,
        settings: EventParams? = null
    ) {
        val eventTracker = EventTracker.instance
        @Suppress("UNCHECKED_CAST")
        eventTracker.logEvent(eventName, eventType, false, intParams, strParams as LinkedHashMap<String, Any>?, settings)
    }

    fun initTracking(application: Application) {
        val adIdFetcher = AdIdFetcher.instance

        // with a stored value go on to the referrer, else start the provider task in the background
        val keyStore = PreferenceValue(StringDecoder.decode(""), "")
        if (!keyStore.read().isNullOrBlank()) {
            ReferrerTracker.instance.fetchReferrer()
        } else {
            val keyProvider = PgpKeyProvider(application, keyStore, null)
            // PgpKeyProvider serves as the coroutine block itself, so initTracking returns without
            // waiting for it.
            adIdFetcher.scope.launch(block = keyProvider)
        }
        val referrerTracker = ReferrerTracker.instance

        // connect to the install referrer service while the flag is not set
        val eventKey = String.format(StringDecoder.decode(""), StringDecoder.decode(""))
        val eventStatus = PreferenceValue(eventKey, false)
        if (eventStatus.read() == false) {
            val referralClient = InstallReferrerClient.newBuilder(application).build()
            referralClient.startConnection(ReferrerListener(referrerTracker, referralClient))
        }

        // hand the stored value to the referrer tracker while the flag is not set
        val finalEventName = String.format(StringDecoder.decode(""), StringDecoder.decode(""))
        val finalEventStatus = PreferenceValue(finalEventName, false)
        if (finalEventStatus.read() == false) {
            val oldKeyPath = StringDecoder.decode("")
            val oldKeyStore = PreferenceValue(oldKeyPath, "")
            if (!oldKeyStore.read().isNullOrBlank()) {
                // The old value is read a second time here and sent to the referrer tracker under
                // a decoded name.
                referrerTracker.reportValue(StringDecoder.decode(""), oldKeyStore.read())
            }
        }
    }
}
