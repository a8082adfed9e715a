package app.fetch

import ad.listener.BasePageController
import androidx.fragment.app.FragmentActivity
import app.ads2.AdController
import app.codes.AdErrorCode
import app.config.ConnectionRecord
import app.errors.AdError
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
) {
    suspend operator fun invoke(): Boolean {
        var result: BasePageController?

        result = cache.take(key, false)

        if (result != null) {
            // 只需确认存在缓存
            if (forceRefresh) {
                return true
            }
            result.attached = true

            request.setAdData(result.getState())

            request.startTime = result.endTime
            request.endTime = result.startTime

            request.reportStatus(
                true,
                false,
                result.getState().url,
            )

            return true
        }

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
