package app.session

import events.EventBus
import kotlin.jvm.internal.z_2

class SessionManager {

    fun start(entry: z_2) {
        EventBus.INSTANCE.post(entry)
    }

    companion object {
        @JvmField
        val instance = SessionManager()
    }
}
