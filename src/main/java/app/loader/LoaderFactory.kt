/*
 * One shared registry of ad network loaders. register chains additions, initialize starts each
 * network with the application and SDK config, and create wraps a snapshot of the networks in one
 * composite loader. For every ad format, the composite tries the networks in registration order.
 * It returns the first result that does not throw UnsupportedFormatException.
 */
package app.loader

import ad.error.UnsupportedFormatException
import ad.listener.AdLoader
import ad.model.AdErrorCode
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ads2.AdEventListener
import app.config.ConnectionRecord
import sdk.SdkConfig

/**
 * The ad networks registered at start. The network names a source record carries are hidden
 * strings, so a record goes to the first registered network whose formats fit its path.
 */
class LoaderFactory {
    /**
     * Registration order is the order in which the composite tries the networks.
     */
    val loaders = ArrayList<AdLoader>()

    fun register(loader: AdLoader): LoaderFactory {
        loaders.add(loader)
        return this
    }

    fun initialize(application: Application, sdkConfig: SdkConfig) {
        for (loader in loaders) {
            // A network that throws while starting is printed and skipped, so the later networks
            // still initialize.
            try {
                loader.initialize(application, sdkConfig)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * The record is not read here. An empty registry fails at once, and toList copies the list, so
     * later registrations do not change composites already handed out.
     */
    fun create(record: ConnectionRecord): AdLoader =
        if (loaders.isEmpty()) throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED) else Networks(loaders.toList())

    private class Networks(private val loaders: List<AdLoader>) : AdLoader() {
        // Starting the composite does nothing; its networks start through the factory's
        // initialize.
        override fun initialize(application: Application, sdkConfig: SdkConfig) {}

        // Only unsupported-format errors move on to the next network; any other exception
        // propagates at once. With networks A and B, if A throws unsupported and B returns, B's
        // result is used.
        private inline fun first(load: (AdLoader) -> Any?): Any? {
            var unsupported: UnsupportedFormatException? = null
            for (loader in loaders) {
                try {
                    return load(loader)
                } catch (e: UnsupportedFormatException) {
                    unsupported = e
                }
            }
            // Reached only when every network threw unsupported; create guarantees a non-empty
            // list, so unsupported is set and the last error seen is rethrown.
            throw unsupported!!
        }

        override suspend fun loadNativeAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener) =
            first { it.loadNativeAd(activity, adData, listener) }

        override suspend fun loadBannerAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener) =
            first { it.loadBannerAd(activity, adData, listener) }

        override suspend fun loadInterstitialAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener) =
            first { it.loadInterstitialAd(activity, adData, listener) }

        override suspend fun loadRewardedAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener) =
            first { it.loadRewardedAd(activity, adData, listener) }

        override suspend fun loadAppOpenAd(activity: FragmentActivity, adData: ConnectionRecord, listener: AdEventListener) =
            first { it.loadAppOpenAd(activity, adData, listener) }
    }

    companion object {
        @JvmField
        val instance = LoaderFactory()
    }
}
