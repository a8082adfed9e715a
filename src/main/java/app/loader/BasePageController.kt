package app.loader

import adcallbacks.AdLoadCallback
import app.timing.LoadTiming
import com.bumptech.glide.d_2

/** A placement's load request: reports the result to the page's [callback] and the key's tracked events. */
class BasePageController(
    val callback: d_2,
    val loader: PageLoader,
    val key: String?,
    val timing: LoadTiming?,
    val params: LinkedHashMap<String, String>?
) : AdLoadCallback {

    override fun onLoadResult(success: Boolean, cached: Boolean, tag: String?) {
        timing?.endedAt = System.currentTimeMillis()
        loader.dispatch(key, 1, params)
        callback.b(success, cached, tag)
    }

    override fun onLoadError(error: Throwable) {
        callback.c(error)
    }

    override fun onLoadFailed(error: Throwable) {
        timing?.endedAt = System.currentTimeMillis()
        callback.d(error)
    }
}
