package app.pelvaro

import app.loader.RequestQuota

/** Readies the request quota before a placement asks its networks. */
class RequestJobManager {
    fun prepare() {
        RequestQuota.trim()
    }

    companion object {
        @JvmField
        val instance = RequestJobManager()
    }
}
