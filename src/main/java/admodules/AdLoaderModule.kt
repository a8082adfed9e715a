/*
 * Registers three loaders with the shared LoaderFactory, then initializes it with test and debug
 * flags both taken from the debug option.
 */
package admodules

import ads.init.AdsInitializer
import android.app.Application
import app.loader.LoaderFactory
import app.mediation.AdSdkInitializer
import sdk.SdkConfig
import sdkconfig.SdkOptions

/** At start: registers the ad networks' loaders and sets up their SDKs. */
class AdLoaderModule : AdModule() {
    override fun initialize(application: Application, options: SdkOptions) {
        val factory = LoaderFactory.instance
        // Registering only into an empty factory stops repeat runs from adding duplicates;
        // initialize still runs every time.
        if (factory.loaders.isEmpty()) {
            factory.register(AdsInitializer()).register(AdSdkInitializer(0)).register(AdSdkInitializer(1))
        }
        factory.initialize(application, SdkConfig(testMode = options.isDebug, debug = options.isDebug))
    }
}
