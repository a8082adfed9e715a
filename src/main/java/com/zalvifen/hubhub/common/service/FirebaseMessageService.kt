package com.zalvifen.hubhub.common.service

import android.content.Intent
import bf.t_2
import com.google.firebase.messaging.FirebaseMessagingService
import app.util.core.AppHelper
import strings.StringDecoder
import x4.AnalyticsEvent

class FirebaseMessageService : FirebaseMessagingService() {

    override fun handleIntent(intent: Intent?) {
        if (StringDecoder.c("") == intent?.action) {
            AppHelper.sendRequest(AppHelper.token, AnalyticsEvent.EVENT_SPLASH_START)
        }
    }

    override fun onMessageReceived(message: t_2) {
        StringDecoder.c("")
        StringDecoder.c("")
        message.toString()
    }

    override fun f(token: String) {
        StringDecoder.c("")
        StringDecoder.c("")
        AppHelper.secondaryCallback?.invoke(token)
    }

}
