/*
 * Loads and shows one ad, with the network and format chosen by adType. 0 is an IronSource banner,
 * 1 is a TUBannerView banner, and any other value is a TUInterstitial. doRun suspends the caller
 * until the listener stored in adListener resumes the continuation, and keeps the created ad
 * object in adView. deliver later reads both fields to put the banner into a ViewGroup or show the
 * interstitial on a FragmentActivity, and cancel releases them. doRun must run before deliver, and
 * each branch casts adView and adListener to the types its own doRun branch stored.
 */
package ad.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.interstitial.InterstitialListener
import ad.listener.BasePageController
import app.ads2.AdController
import app.ads2.AdEventListener
import ad.model.AdErrorCode
import app.config.ConnectionRecord
import strings.StringDecoder
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.torvolia.banner.api.TUBannerView
import com.torvolia.interstitial.api.TUInterstitial
import kotlinx.coroutines.suspendCancellableCoroutine

class BannerAdLoader(val adType: Int) : BasePageController() {
    /**
     * Holds the ad made by doRun: an IronSourceBannerLayout, a TUBannerView or a TUInterstitial
     * depending on adType. It is null until doRun runs.
     */
    var adView: Any? = null
    /**
     * A BannerAdListener for adType 0 and 1, an InterstitialListener otherwise. deliver hands it
     * the controller before showing.
     */
    var adListener: Any? = null

    override fun cancel() {
        when (adType) {
            0 -> {
                // The banner is destroyed through IronSource first, then its listener is removed
                // from the same layout. Only adListener is reset here.
                IronSource.destroyBanner(adView as IronSourceBannerLayout?)
                (adView as IronSourceBannerLayout?)?.removeBannerListener()
                adListener = null
            }
            1 -> {
                (adView as TUBannerView?)?.destroy()
                adListener = null
            }
            else -> {
                // The interstitial branch drops nothing but the listener reference.
                adListener = null
            }
        }
    }

    override suspend fun doRun(activity: FragmentActivity, config: ConnectionRecord, listener: AdEventListener): Any? {
        return when (adType) {
            // The coroutine stays suspended until BannerAdListener resumes cont with the load
            // result. The listener is stored before loading so that deliver can reach it later.
            0 -> suspendCancellableCoroutine { cont ->
                adListener = BannerAdListener(this, cont, listener)
                val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
                banner.setLevelPlayBannerListener(adListener as BannerAdListener)
                adView = banner
                // config.title serves as the placement for the load request in every branch.
                IronSource.loadBanner(banner, config.title)
            }
            1 -> suspendCancellableCoroutine { cont ->
                val bannerView = TUBannerView(activity.applicationContext)
                bannerView.setPlacementId(config.title)
                // The height follows the screen width at a 6.4:1 ratio. For example, 1080 px wide
                // gives 1080 / 6.4 = 168.75, truncated to 168 px tall.
                val screenWidth = bannerView.resources.displayMetrics.widthPixels
                val viewHeight = screenWidth / 6.4f
                adListener = BannerAdListener(this, cont, listener)
                bannerView.layoutParams = FrameLayout.LayoutParams(screenWidth, viewHeight.toInt())
                // The same width and height are also passed to the SDK as local extras under two
                // decoded keys.
                val extras = mapOf<String, Any>(
                    StringDecoder.decode("") to screenWidth,
                    StringDecoder.decode("") to viewHeight.toInt()
                )
                bannerView.setLocalExtra(extras)
                bannerView.setBannerAdListener(adListener as BannerAdListener)
                bannerView.loadAd()
                adView = bannerView
            }
            else -> suspendCancellableCoroutine { cont ->
                val iAd = TUInterstitial(activity.applicationContext, config.title)
                // This InterstitialListener gets no AdEventListener at load time. deliver supplies
                // the activity and controller just before showing.
                adListener = InterstitialListener(this, cont)
                iAd.setAdListener(adListener as InterstitialListener)
                iAd.load()
                adView = iAd
            }
        }
    }

    /**
     * o is the show target: a ViewGroup for either banner, or a FragmentActivity for the
     * interstitial. Any other target ends in onShowFailed with INVALID_TARGET, and a missing ad
     * ends with NOT_READY.
     */
    override fun deliver(o: Any?, controller: AdController) {
        when (adType) {
            0 -> {
                if (o is ViewGroup) {
                    val banner = adView as IronSourceBannerLayout?
                    if (banner != null) {
                        (adListener as BannerAdListener?)?.clickListener = controller
                        // The banner replaces the container's content before the controller is
                        // told it is attached. The early return skips the failure report below.
                        BasePageController.replaceView(o, banner)
                        controller.attach(o, attached, this)
                        return
                    }
                    controller.onShowFailed(AdErrorCode.NOT_READY.code, StringDecoder.decode(""))
                } else {
                    controller.onShowFailed(AdErrorCode.INVALID_TARGET.code, StringDecoder.decode(""))
                }
            }
            1 -> {
                if (o is ViewGroup) {
                    val banner = adView as TUBannerView?
                    if (banner != null) {
                        (adListener as BannerAdListener?)?.clickListener = controller
                        BasePageController.replaceView(o, banner)
                        controller.attach(o, attached, this)
                        return
                    }
                    controller.onShowFailed(AdErrorCode.NOT_READY.code, StringDecoder.decode(""))
                } else {
                    controller.onShowFailed(AdErrorCode.INVALID_TARGET.code, StringDecoder.decode(""))
                }
            }
            else -> {
                if (o is FragmentActivity) {
                    val interstitial = adView as TUInterstitial?
                    if (interstitial != null && interstitial.isAdReady) {
                        val listener = adListener as InterstitialListener?
                        if (listener != null) {
                            // The listener gets the activity and controller before show is called,
                            // so its show callbacks can reach them.
                            listener.activity = o
                            listener.controller = controller
                        }
                        (adView as TUInterstitial).show(o as Activity)
                        return
                    }
                    controller.onShowFailed(AdErrorCode.NOT_READY.code, StringDecoder.decode(""))
                } else {
                    controller.onShowFailed(AdErrorCode.INVALID_TARGET.code, StringDecoder.decode(""))
                }
            }
        }
    }
}
