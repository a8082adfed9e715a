/*
 * Loads an IronSource LevelPlay native ad and shows it either inline in a ViewGroup or full screen
 * through NativeInterstitialActivity. doRun suspends until NativeAdListener resumes the
 * continuation, and keeps the ad and listener in fields that deliver and cancel reuse. deliver
 * wraps the ad in an AdSlot and asks the controller for a NativeAdHolder. It reports onShowFailed
 * when there is no ad, no holder or an unsupported target.
 */
package ad.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads2.AdShowCallback
import ad.listener.BasePageController
import ad.listener.NativeAdHolder
import ad.request.AdSlot
import app.ads2.AdController
import app.ads2.AdEventListener
import ad.model.AdErrorCode
import ad.model.AdFormat
import app.config.ConnectionRecord
import strings.StringDecoder
import com.zalvifen.hubhub.ad.interstitial.NativeInterstitialActivity
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdLoader : BasePageController() {
    var nativeListener: NativeAdListener? = null
    var nativeAd: LevelPlayNativeAd? = null

    override fun cancel() {
        nativeAd?.destroyAd()
        nativeListener = null
    }

    override suspend fun doRun(activity: FragmentActivity, config: ConnectionRecord, listener: AdEventListener): Any? {
        return suspendCancellableCoroutine { cont ->
            nativeListener = NativeAdListener(this, cont)
            nativeAd = LevelPlayNativeAd.Builder()
                .withPlacementName(config.title)
                .withListener(nativeListener!!)
                .build()
            nativeAd?.loadAd()
        }
    }

    override fun deliver(o: Any?, controller: AdController) {
        // errorCode and message are set on each path that falls through to the single onShowFailed
        // at the end. Successful paths return early.
        val holder: NativeAdHolder?
        val errorCode: Int
        val message: String

        if (o is ViewGroup) {
            val format = AdFormat.NATIVE
            val ad = nativeAd
            holder = if (ad != null) {
                // The click listener is set only when an ad exists, and before createRequest is
                // called.
                nativeListener?.clickListener = controller
                // The slot carries the NATIVE format, state.size and the loaded ad. A null holder
                // counts as NOT_READY.
                controller.createRequest(AdSlot(format, state.size, ad))
            } else null

            if (holder != null) {
                BasePageController.replaceView(o, holder.adContainer)
                controller.attach(o, attached, this)
                return
            } else {
                errorCode = AdErrorCode.NOT_READY.code
                message = "kJrGgoqwgLamsg=="
            }
        } else if (o is Activity) {
            val format = AdFormat.NATIVE
            val ad = nativeAd
            holder = if (ad != null) {
                nativeListener?.clickListener = controller
                controller.createRequest(AdSlot(format, state.size, ad))
            } else null

            if (holder != null) {
                // An Activity target opens the holder in NativeInterstitialActivity instead of
                // attaching it. AdShowCallback receives the controller, the activity, this loader
                // and 1.
                NativeInterstitialActivity.start(o, holder, AdShowCallback(controller, o, this, 1))
                return
            } else {
                errorCode = AdErrorCode.NOT_READY.code
                message = "kJrGgoqwgLamsg=="
            }
        } else {
            errorCode = AdErrorCode.INVALID_TARGET.code
            message = "n5e5eoSkkaasuIWh"
        }

        // Reached only on failure; the stored message is decoded before it is reported.
        controller.onShowFailed(errorCode, StringDecoder.decode(message))
    }
}
