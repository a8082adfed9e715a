/*
 * Adapts an ad load callback for a page. Results and failures stamp the optional timing's end
 * time, and results also make the loader dispatch code 1 for the key. Errors pass straight to the
 * page.
 */
package app.loader

import adcallbacks.AdLoadCallback
import app.timing.LoadTiming
import com.bumptech.glide.PageLoadCallback

/** A placement's load request: reports the result to the page's [callback] and the key's tracked events. */
class BasePageController(
    val callback: PageLoadCallback,
    val loader: PageLoader,
    val key: String?,
    val timing: LoadTiming?,
    val params: LinkedHashMap<String, String>?
) : AdLoadCallback {

    override fun onLoadResult(success: Boolean, cached: Boolean, tag: String?) {
        timing?.endedAt = System.currentTimeMillis()
        // The dispatch runs before the page callback, so the key's event is sent even if that
        // callback throws.
        loader.dispatch(key, 1, params)
        callback.onLoadResult(success, cached, tag)
    }

    override fun onLoadError(error: Throwable) {
        callback.onLoadError(error)
    }

    override fun onLoadFailed(error: Throwable) {
        timing?.endedAt = System.currentTimeMillis()
        callback.onLoadFailed(error)
    }
}
