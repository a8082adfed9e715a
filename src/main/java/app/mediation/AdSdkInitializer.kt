/*
 * Initializes one of two ad SDKs and routes ad load requests to loaders chosen by the configured
 * type. initialize should run first for the chosen SDK. Each load method then checks the request's
 * path against the formats that type accepts. On any mismatch it throws UnsupportedFormatException
 * with UNSUPPORTED_FORMAT before a loader is picked.
 */
package app.mediation

import ad.adapter.AdFormatLoader
import ad.adapter.BannerAdLoader
import ad.adapter.NativeAdLoader
import ad.listener.AdLoader
import android.app.Application
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.ads2.AdEventListener
import app.config.ConnectionRecord
import com.ironsource.mediationsdk.IronSource
import com.torvolia.core.api.TUSDK
import strings.StringDecoder
import ad.model.AdErrorCode
import ad.error.UnsupportedFormatException
import sdk.SdkConfig

// type 0 drives IronSource, any other type drives TorvoLia
class AdSdkInitializer(@JvmField val type: Int) : AdLoader() {

    override fun initialize(application: Application, sdkConfig: SdkConfig) {
        when (type) {
            0 -> {
                // A blank key skips IronSource setup entirely, including the debug flag.
                if (sdkConfig.ironSourceKey.isNotBlank()) {
                    if (sdkConfig.debug) IronSource.setAdaptersDebug(true)
                    IronSource.init(application, sdkConfig.ironSourceKey)
                }
            }
            else -> {
                // In debug mode, network logging is enabled and this device's ANDROID_ID is
                // registered with the debugger config before init.
                if (sdkConfig.debug) {
                    TUSDK.setNetworkLogDebug(true)
                    val string = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                    TUSDK.setDebuggerConfig(application, string, null)
                }

                // Both the app id and the app key must be non-blank, or the SDK is not
                // initialized.
                if (sdkConfig.torvoLiaAppId.isNotBlank() && sdkConfig.torvoLiaAppKey.isNotBlank()) {
                    TUSDK.init(application, sdkConfig.torvoLiaAppId, sdkConfig.torvoLiaAppKey)
                }
            }
        }
    }

    override suspend fun loadNativeAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any? {
        val path = adData.path
        return when (type) {
            0 -> {
                if (path != StringDecoder.decode("")) throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                NativeAdLoader().start(activity, adData, listener)
            }
            else -> {
                // Only the path "api" passes. For example, a record with path "draw1" throws here
                // but is accepted by loadInterstitialAd.
                if (path != "api") throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                AdFormatLoader(4).start(activity, adData, listener)
            }
        }
    }

    override suspend fun loadBannerAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any? {
        val path = adData.path
        return when (type) {
            0 -> {
                if (path != StringDecoder.decode("")) throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                BannerAdLoader(0).start(activity, adData, listener)
            }
            else -> {
                // This is the same "api" path as for native ads, but it is served by
                // BannerAdLoader(1) instead of AdFormatLoader(4).
                if (path != "api") throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                BannerAdLoader(1).start(activity, adData, listener)
            }
        }
    }

    override suspend fun loadInterstitialAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any? {
        val path = adData.path
        return when (type) {
            0 -> {
                // Either of two decoded paths is accepted for type 0 interstitials.
                if (path != StringDecoder.decode("") && path != StringDecoder.decode("")) {
                    throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                }
                AdFormatLoader(0).start(activity, adData, listener)
            }
            else -> {
                // Interstitials for the other type reuse BannerAdLoader, with argument 2.
                if (path != "draw1" && path != "draw2") throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
                BannerAdLoader(2).start(activity, adData, listener)
            }
        }
    }

    override suspend fun loadRewardedAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any {
        // Rewarded ads are rejected for every type.
        throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
    }

    override suspend fun loadAppOpenAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener): Any {
        // App open ads are rejected for every type.
        throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED_FORMAT)
    }
}
