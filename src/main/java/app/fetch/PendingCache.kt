/*
 * Keeps loaded page controllers in queues chosen by the StrategyManager config for a placement
 * key, and starts new loads for that key. The config gates both take and fetch (verbose, then
 * enabled together with AdPolicy), sets how many minutes a queued page stays usable, and sets how
 * many seconds must pass between fetches. fetch runs its checks, picks an interface group by
 * weight and launches StartPopupJob on the IO scope. SessionFetchLambda puts what it loads back in
 * through store.
 */
package app.fetch

import ad.listener.BasePageController
import androidx.fragment.app.FragmentActivity
import app.ads2.AdController
import ad.model.AdErrorCode
import ad.error.AdError
import app.policy.AdPolicy
import app.sync.PrefsField
import adcallbacks.AdLoadCallback as AdRequest
import app.strategy.StrategyManager
import strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 接口缓存与批量拉取管理
 */
class PendingCache {

    companion object {
        @JvmField
        val instance: PendingCache = PopupStore.INSTANCE
    }

    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Queues are keyed by config.count, so placement keys whose configs share a count share one
     * pool.
     */
    val queues = mutableMapOf<Int, ConcurrentLinkedQueue<BasePageController>>()
    @JvmField
    val inFlight = ConcurrentHashMap<String, Any>()

    /**
     * 存入缓存池
     */
    fun store(key: String, page: BasePageController) {
        page.startTime = System.currentTimeMillis()
        val config = StrategyManager.instance.getConfig(key)
        val queue = queues.getOrPut(config.count) { ConcurrentLinkedQueue() }
        queue.offer(page)
    }

    /**
     * 从缓存池获取可用页面
     */
    fun take(key: String, check: Boolean): BasePageController? {
        val config = StrategyManager.instance.getConfig(key)

        if (!config.verbose) return null

        if (config.enabled) {
            if (!AdPolicy.instance.isAllowed()) return null
        }

        val queue = queues[config.count]
        // With check=true the head is removed; with false it is only peeked and stays queued for a
        // later take.
        val item = if (check) queue?.poll() else queue?.peek()

        // Only the head is checked. With interval 5, a page stored 6 minutes ago (360000 ms >
        // 300000 ms) is removed and null is returned, even if fresher pages sit behind it.
        return item?.let { page ->
            // 超过有效期则丢弃
            if ((System.currentTimeMillis() - page.startTime) > TimeUnit.MINUTES.toMillis(config.interval.toLong())) {
                queue?.remove(page)
                null
            } else {
                page
            }
        }
    }

    /**
     * 发起拉取请求入口
     */
    fun fetch(reference: FragmentActivity?, key: String, source: AdRequest) {
        val request = AdController(source)
        request.sessionId = key
        if (request.adKey.isBlank()) {
            request.adKey = key
        }

        // Checks run in order and the first one that fails decides the error; only when none fails
        // is a load launched and error left null.
        val error = if (reference == null) {
            AdError(AdErrorCode.NO_ACTIVITY)
        } else {
            val manager = StrategyManager.instance
            val config = manager.getConfig(key)
            when {
                !config.verbose -> AdError(AdErrorCode.DISABLED)

                config.enabled && !AdPolicy.instance.isAllowed() -> AdError(AdErrorCode.NOT_ALLOWED)

                // 距上次记录的时间未超过间隔
                config.timeout != 0L && run {
                    // Reached only for a nonzero timeout. With timeout 30, a timestamp stored 10 s
                    // ago gives 10000 <= 30000 ms and the fetch is refused; a timestamp still at
                    // its 0 default never blocks.
                    val storageKey = StringDecoder.decode("").format(key)
                    val timestamp by PrefsField(storageKey, 0L)
                    val delta = System.currentTimeMillis() - timestamp
                    val limit = TimeUnit.SECONDS.toMillis(config.timeout)
                    delta <= limit
                } -> AdError(AdErrorCode.TOO_FREQUENT)

                else -> {
                    // 按权重随机选取一组接口, 未命中时使用第一组
                    val index = manager.weights[key]?.let { weights ->
                        val random = Random.nextInt(101)
                        // random is 0..100 and the weights are summed until the sum reaches it.
                        // For weights [30, 70] and random 45: 30 < 45, then 100 >= 45, so index 1.
                        // If the weights sum below random, indexOfFirst gives -1 and group 0 is
                        // used.
                        var currVal = 0
                        weights.indexOfFirst {
                            currVal += it
                            random <= currVal
                        }.takeIf { it >= 0 }
                    } ?: 0
                    val interfaces = manager.groups[key]?.getOrNull(index)
                    if (interfaces != null) {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = StartPopupJob(this@PendingCache, key, false, request, interfaces, reference, null) as suspend CoroutineScope.() -> Unit)
                        null
                    } else {
                        AdError(AdErrorCode.NO_CONFIG)
                    }
                }
            }
        }
        // The error is reported to the request and then, if one is set, to its load listener.
        if (error != null) {
            request.onLoadError(error)
            StringDecoder.decode("")
            StringDecoder.decode("")
            request.loadListener?.onLoadFailed(error)
        }
    }

    /** Waits for the fetch last started for [key]; false when none was started or it found nothing. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitFetch(key: String): Boolean = coroutineScope {
        (CheckPopupJob(this@PendingCache, key, null) as suspend CoroutineScope.() -> Any?)(this) as Boolean
    }

}
