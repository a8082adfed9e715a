/*
 * Foreground keep-alive service that cannot be bound and posts its notification again on every
 * start command.
 */
package com.zalvifen.hubhub.sdk.alive

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.keepalive.KeepAliveManager

// The keep-alive foreground service: shows the notification KeepAliveManager holds.
class AliveService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KeepAliveManager.instance.startForegroundNotification(this)
        // Sticky, so the system restarts the service after killing it.
        return START_STICKY
    }
}
