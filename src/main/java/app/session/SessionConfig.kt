package app.session

import android.content.Intent
import app.model.SessionType
import strings.StringDecoder
import kotlin.jvm.internal.NotificationEntry

class SessionConfig : NotificationEntry() {

    override fun channelId(): String = StringDecoder.decode("")

    override fun category(): SessionType = SessionType.DEFAULT

    override fun expandedView(): NotificationLauncher = NotificationLauncher()

    override fun notificationId(): Int = 2

    override fun importance(): Int = 3

    override fun isOngoing(): Boolean = true

    override fun collapsedView(): NotificationLauncher = NotificationLauncher()

    override fun addExtras(intent: Intent) {}
}
