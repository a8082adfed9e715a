package network

import analytics.AnalyticsEvent
import app.fetch.PopupItem

// Sends nothing anywhere: requests are kept in memory only.
class RequestClient {
    val requests = ArrayList<String>()

    fun request(
        url: String,
        method: AnalyticsEvent,
        flag: Boolean,
        keySource: LinkedHashMap<String, Any>?,
        attrs: LinkedHashMap<String, Any>?,
        block: PopupItem?
    ) {
        synchronized(requests) { requests.add(url) }
    }

    object Shared {
        val instance = RequestClient()
    }

    companion object {
        val shared = Shared
    }
}
