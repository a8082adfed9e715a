/*
 * Adapts a page's show callback to the ad SDK's show callback. When an ad is shown, the loader
 * first dispatches code 2 for the key, then the page is told. Show failures and closes pass
 * through unchanged.
 */
package app.loader

import ad.listener.NativeAdHolder
import ad.request.AdSlot
import adcallbacks.AdShowCallback
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.PageAdCallback

/** A placement's show request: native ads get the [layout] view; results go to the page's [callback]. */
class LoaderRequest(
    val context: FragmentActivity,
    val layout: Int,
    val loader: PageLoader,
    val key: String,
    val params: LinkedHashMap<String, String>?,
    val callback: PageAdCallback
) : AdShowCallback {

    override fun onAdShown(success: Boolean, tag: String?) {
        loader.dispatch(key, 2, params)
        callback.onAdShown(success, tag)
    }

    override fun onAdShowFailed(code: Int, reason: String?) {
        callback.onAdShowFailed(code, reason)
    }

    override fun onAdClosed() {
        callback.onAdClosed()
    }

    /**
     * Inflates the native layout with the activity's inflater and without a parent; the slot is
     * not consulted.
     */
    override fun createAd(slot: AdSlot): NativeAdHolder? =
        NativeAdHolder(LayoutInflater.from(context).inflate(layout, null, false))
}
