package messages

import app.util.core.AppHelper

// The message the settings page shows after five taps: this install's push token.
object SharedMessages {
    class Message {
        @JvmField
        val text: String = AppHelper.token ?: ""
    }

    @JvmField
    val current = Message()
}
