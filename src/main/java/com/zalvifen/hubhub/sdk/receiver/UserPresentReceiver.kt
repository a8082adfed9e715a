/*
 * Reacts to a broadcast whose action matches a decoded string by forcing a remote config fetch,
 * running the primary app callback, queueing a tracker event and starting tracking, in that order;
 * any other action, or a null intent, does nothing.
 */
package com.zalvifen.hubhub.sdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.core.AppHelper
import app.tracking.TrackingInitializer
import strings.StringDecoder
import app.ads.EventTracker
import app.sync2.RemoteConfigSync

class UserPresentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (StringDecoder.c("") == intent?.action) {
            RemoteConfigSync.instance.fetchRemoteConfig(true)
            // primaryCallback is optional; when it is unset only this step is skipped and the
            // remaining steps still run.
            AppHelper.primaryCallback?.invoke()
            EventTracker.instance.enqueueEvent()
            TrackingInitializer.initTracking(AppHelper.application)
        }
    }
}
