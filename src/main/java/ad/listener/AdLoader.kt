package ad.listener

import ad.error.UnsupportedFormatException
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ads2.AdEventListener
import app.config.ConnectionRecord
import sdk.SdkConfig

/** One ad network: sets up its SDK and loads each format; a format it lacks throws [UnsupportedFormatException]. */
abstract class AdLoader {

    abstract fun initialize(application: Application, sdkConfig: SdkConfig)

    abstract suspend fun loadNativeAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any?

    abstract suspend fun loadBannerAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any?

    abstract suspend fun loadInterstitialAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any?

    abstract suspend fun loadRewardedAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any?

    abstract suspend fun loadAppOpenAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any?

    /** Throws when the request quota has no room for another request of [record]. */
    open fun checkQuota(record: ConnectionRecord) {
        app.pelvaro.RequestJobManager.instance.check(record)
    }

    /** Loads [record] with the first format whose path it fits. */
    suspend fun dispatchLoad(activity: FragmentActivity, record: ConnectionRecord, listener: AdEventListener): BasePageController? {
        var unsupported: UnsupportedFormatException? = null
        for (format in 0..4) {
            try {
                val loaded = when (format) {
                    0 -> loadNativeAd(activity, record, listener)
                    1 -> loadBannerAd(activity, record, listener)
                    2 -> loadInterstitialAd(activity, record, listener)
                    3 -> loadRewardedAd(activity, record, listener)
                    else -> loadAppOpenAd(activity, record, listener)
                }
                return loaded as BasePageController?
            } catch (e: UnsupportedFormatException) {
                unsupported = e
            }
        }
        throw unsupported!!
    }
}
