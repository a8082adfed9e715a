/*
 * State for fetching data from a source: a helper carrying the cache strategy, a callback told to
 * reschedule or given the ready or failed result with its fetcher, and the active request, cache
 * key and pending data, which start null and are set by the fetching code.
 */
package engine

import loader.DataSourceFetcher
import loader.LoadRequest

class SourceFetchStep(@JvmField val helper: FetchHelper, @JvmField val callback: FetchCallback) {
    @JvmField
    var activeRequest: LoadRequest? = null

    @JvmField
    var cacheKey: Any? = null

    @JvmField
    var pendingData: Any? = null
}

class FetchHelper(@JvmField val cacheStrategy: CacheStrategy)

interface CacheStrategy {
    fun canCacheData(source: Any?): Boolean
}

interface FetchCallback {
    fun reschedule()

    fun onFetchReady(key: Any?, data: Any?, fetcher: DataSourceFetcher, source: Any?, attemptedKey: Any?)

    fun onFetchFailed(key: Any?, e: Exception?, fetcher: DataSourceFetcher, source: Any?)
}
