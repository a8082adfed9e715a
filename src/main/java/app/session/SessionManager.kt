/*
 * Posts the given notification entry to the shared EventBus. One shared instance is exposed as
 * instance.
 */
package app.session

import events.EventBus
import kotlin.jvm.internal.NotificationEntry

class SessionManager {

    fun start(entry: NotificationEntry) {
        EventBus.INSTANCE.post(entry)
    }

    companion object {
        @JvmField
        val instance = SessionManager()
    }
}
