package app.session

import android.content.Intent
import app.model.SessionType
import strings.StringDecoder
import kotlin.jvm.internal.z_2

class SessionConfig : z_2() {

    override fun h(): String = StringDecoder.decode("")

    override fun i(): SessionType = SessionType.DEFAULT

    override fun j(): NotificationLauncher = NotificationLauncher()

    override fun k(): Int = 2

    override fun l(): Int = 3

    override fun o(): Boolean = true

    override fun m(): NotificationLauncher = NotificationLauncher()

    override fun a(intent: Intent) {}
}
