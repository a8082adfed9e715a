/*
 * Bridges IronSource LevelPlay interstitial callbacks to a suspended load and to the
 * AdEventListener used while showing. Load results resume job through AdResultHandler, with
 * success carrying the adapter itself. Show callbacks go to callback, which stays null until it is
 * assigned, so show events that arrive before then are dropped.
 */
package ad.adapter

import androidx.fragment.app.FragmentActivity
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import app.ads2.AdEventListener
import coroutines.AdResultHandler
import ad.error.AdError2
import kotlinx.coroutines.CancellableContinuation

class InterstitialAdListener2(
    val adapter: AdFormatLoader,
    val job: CancellableContinuation<Any?>
) : LevelPlayInterstitialListener {

    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var callback: AdEventListener? = null

    override fun onAdClicked(adInfo: AdInfo?) {
        callback?.reportClick()
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        // no action
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        // A null error becomes code -1 with an empty message.
        val err = AdError2(error?.errorCode ?: -1, error?.errorMessage ?: "")
        AdResultHandler.resumeFailure(job, err)
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        // no action
    }

    override fun onAdReady(adInfo: AdInfo?) {
        AdResultHandler.resumeSuccess(adapter, job)
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        // Here a null error maps to code 0, not the -1 used for load failures.
        callback?.onShowFailed(
            error?.errorCode ?: 0,
            error?.errorMessage ?: ""
        )
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        // activity must be assigned before the ad shows, or the !! throws.
        callback?.attach(activity!!, adapter.attached, adapter)
        callback?.onImpression()
    }
}
