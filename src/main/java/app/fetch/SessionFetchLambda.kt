/*
 * Coroutine body that first serves a page from PendingCache and otherwise tries the configured
 * interfaces in order until one loads. The first success ends the walk and returns true; if every
 * interface fails, NO_FILL is reported and false is returned. Each success is reported to the
 * AdController as either a cached or a fresh status.
 */
package app.fetch

import ad.listener.BasePageController
import androidx.fragment.app.FragmentActivity
import app.ads2.AdController
import ad.model.AdErrorCode
import app.config.ConnectionRecord
import ad.error.AdError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.loader.LoaderFactory
import strings.StringDecoder

/**
 * 先取缓存, 没有缓存则依次尝试配置中的接口
 */
class SessionFetchLambda(
    private val cache: PendingCache,
    private val key: String,
    private val forceRefresh: Boolean,
    private val request: AdController,
    private val interceptors: List<ConnectionRecord>,
    private val callback: FragmentActivity
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The completion argument is accepted and ignored.
     */
    constructor(
        cache: PendingCache, key: String, forceRefresh: Boolean, request: AdController,
        interceptors: List<ConnectionRecord>, callback: FragmentActivity, completion: Continuation<*>?
    ) : this(cache, key, forceRefresh, request, interceptors, callback)

    // Run as a coroutine body (StartPopupJob's async).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Wraps the suspending invoke so that the given completion becomes its continuation.
        val block: suspend () -> Boolean = { invoke() }
        return (block as (Continuation<Any?>) -> Any?)(completion)
    }

    suspend operator fun invoke(): Boolean {
        var result: BasePageController?

        result = cache.take(key, false)

        // take was called with check=false, so the cached page stays in its queue; here it is only
        // marked attached.
        if (result != null) {
            // 只需确认存在缓存
            if (forceRefresh) {
                return true
            }
            result.attached = true

            request.setAdData(result.state)

            request.startTime = result.endTime
            request.endTime = result.startTime

            request.reportStatus(
                true,
                false,
                result.state.url,
            )

            return true
        }

        // A throwing loader is reported through onLoadError and the next interface is tried;
        // result is still null there because any earlier non-null result has already returned.
        for (itemConfig in interceptors) {
            request.setAdData(itemConfig)
            try {
                LoaderFactory.instance.create(itemConfig).apply {
                    checkQuota(itemConfig)
                    result = dispatchLoad(callback, itemConfig, request)
                }
            } catch (e: Throwable) {
                request.onLoadError(e)
            }

            if (result != null) {
                // Stored under the interface's own key, whose config may choose a different queue
                // than key's.
                cache.store(itemConfig.key, result as BasePageController)
                request.reportStatus(false, false, itemConfig.url)
                return true
            }
        }


        AdError(AdErrorCode.NO_FILL).run {
            request.onLoadError(this)
            StringDecoder.decode("")
            StringDecoder.decode("")
            request.loadListener?.onLoadFailed(this)
        }

        return false
    }
}
