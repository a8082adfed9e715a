/*
 * Hooks into Firebase Cloud Messaging. An incoming intent whose action matches a decoded string
 * first triggers a request carrying the stored token and a splash-start event. Received messages
 * are only turned into a string, and each refreshed token is passed to an app-wide callback.
 */
package com.zalvifen.hubhub.common.service

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.FirebaseMessagingService
import app.util.core.AppHelper
import strings.StringDecoder
import analytics.AnalyticsEvent

class FirebaseMessageService : FirebaseMessagingService() {

    /**
     * A null intent never matches, because the safe call yields null. super runs in every case, so
     * Firebase still dispatches the message after the extra request.
     */
    override fun handleIntent(intent: Intent?) {
        if (StringDecoder.c("") == intent?.action) {
            AppHelper.sendRequest(AppHelper.token, AnalyticsEvent.EVENT_SPLASH_START)
        }
        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        StringDecoder.c("")
        StringDecoder.c("")
        message.toString()
    }

    override fun onNewToken(token: String) {
        StringDecoder.c("")
        StringDecoder.c("")
        // If no secondaryCallback is set, the safe call drops the new token without error.
        AppHelper.secondaryCallback?.invoke(token)
    }

}
