package app.loader

import ad.error.UnsupportedFormatException
import ad.listener.AdLoader
import ad.model.AdErrorCode
import android.app.Application
import app.config.ConnectionRecord
import sdk.SdkConfig

/** The ad networks by name; a source record names its network in [ConnectionRecord.subtitle]. */
class LoaderFactory {
    val loaders = LinkedHashMap<String, AdLoader>()

    fun register(network: String, loader: AdLoader): LoaderFactory {
        loaders[network] = loader
        return this
    }

    fun initialize(application: Application, sdkConfig: SdkConfig) {
        for (loader in loaders.values.distinct()) {
            loader.initialize(application, sdkConfig)
        }
    }

    fun create(record: ConnectionRecord): AdLoader =
        loaders[record.subtitle] ?: throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)

    companion object {
        @JvmField
        val instance = LoaderFactory()
    }
}
