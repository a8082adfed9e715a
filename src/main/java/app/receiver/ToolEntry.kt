/*
 * Describes a non-ongoing notification in the TOOLS category with fixed id 1 and importance 4. Its
 * collapsed and expanded views both bind the host through NotificationLauncher, each with a
 * different layout. addExtras attaches one key/value pair through AdResultHandler.putExtras, the
 * value being a decoded prefix followed by host.name.
 */
package app.receiver

import android.content.Intent
import com.zalvifen.hubhub.R
import e5.ToolCategory
import coroutines.AdResultHandler
import kotlin.Pair
import kotlin.jvm.internal.NotificationEntry
import strings.StringDecoder
import app.session.NotificationLauncher

class ToolEntry(val host: ToolHost) : NotificationEntry() {
    override fun addExtras(intent: Intent) {
        val paramCache = arrayOf(Pair(StringDecoder.decode(""), StringDecoder.decode("") + host.name))
        AdResultHandler.putExtras(intent, paramCache)
    }

    override fun channelId(): String = StringDecoder.decode("")
    override fun category(): ToolCategory = ToolCategory.TOOLS
    override fun expandedView(): NotificationLauncher = NotificationLauncher(R.layout.ii, host)
    override fun notificationId(): Int = 1
    override fun importance(): Int = 4
    override fun collapsedView(): NotificationLauncher = NotificationLauncher(R.layout.ih, host)
    override fun isOngoing(): Boolean = false
}
