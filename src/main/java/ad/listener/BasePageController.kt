/*
 * Base class for page-level ad loaders. start stamps the request time, builds a key from the
 * record's title plus that time, keeps the record in state, fires onRequestStart, and then hands
 * control to the subclass's doRun. The companion helpers let subclasses put a loaded view into a
 * container and turn a result into a request through the controller. The request's size comes from
 * state, so start must run before performStep.
 */
package ad.listener

import app.config.ConnectionRecord
import app.ads2.AdController
import app.ads2.AdEventListener
import ad.model.AdFormat
import ad.request.AdSlot
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

abstract class BasePageController {

    var startTime: Long = 0
    var endTime: Long = 0
    var key: String = ""

    lateinit var state: ConnectionRecord

    @JvmField
    var attached = false

    suspend fun start(fragment: FragmentActivity, record: ConnectionRecord, listener: AdEventListener): Any? {
        endTime = System.currentTimeMillis()
        // Example: the title "home" at 1234 ms gives the key "home1234". Repeated starts of one
        // record get distinct keys unless they fall in the same millisecond.
        key = record.title + endTime
        state = record
        listener.onRequestStart()
        return doRun(fragment, record, listener)
    }

    abstract fun cancel()
    abstract suspend fun doRun(
        fragment: FragmentActivity,
        curItem: ConnectionRecord,
        listener: AdEventListener,
    ): Any?

    abstract fun deliver(requestItem: Any?, controller: AdController)

    companion object {
        @JvmStatic
        fun replaceView(parent: ViewGroup, child: View) {
            // A View can have only one parent, so it is detached from its current parent first;
            // otherwise addView would throw IllegalStateException.
            if (child.parent is ViewGroup) {

                val parenthold = (child.parent as ViewGroup)
                parenthold.removeView(child)
            }
            parent.removeAllViews()
            parent.addView(child)
        }

        /** Builds a request for [param] with the controller's current record; returns null when [param] is null. */
        @JvmStatic
        fun performStep(
            pageController: BasePageController,
            format: AdFormat,
            param: Any?,
            controller: AdController,
        ): NativeAdHolder? {
            val beforeRequest: () -> Unit = {}
            return param?.let {
                beforeRequest()

                // state is lateinit, so reading it before any start call throws
                // UninitializedPropertyAccessException.
                val curItem = pageController.state

                controller.createRequest(
                    AdSlot(format, curItem.size, it)
                )
            }
        }
    }


}
