package app.keepalive

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.EventTracker
import app.sync2.RemoteConfigSync

// The periodic work ("WorkerServiceUnique"): keeps the alive service running, refreshes the remote config, flushes events.
class AliveWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        try {
            KeepAliveManager.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        RemoteConfigSync.instance.sync(true)
        EventTracker.instance.enqueueEvent()
        return Result.success()
    }
}
