/*
 * Pairs a source key with the DataSourceFetcher that goes with it.
 */
package loader

class LoadRequest(@JvmField val sourceKey: Any?, @JvmField val fetcher: DataSourceFetcher)

interface DataSourceFetcher {
    fun d(): Any?
}
