package network

import analytics.AnalyticsEvent
import app.ads.EventTracker
import app.fetch.PopupItem

/** The app's event requests: each goes to the event tracker, an ad's revenue item as its ad info. */
class RequestClient {

    fun request(
        url: String,
        method: AnalyticsEvent,
        flag: Boolean,
        keySource: LinkedHashMap<String, Any>?,
        attrs: LinkedHashMap<String, Any>?,
        block: PopupItem?
    ) {
        EventTracker.instance.logEvent(url, method, flag, keySource, attrs, block?.toItem())
    }

    object Shared {
        val instance = RequestClient()
    }

    companion object {
        val shared = Shared
    }
}
