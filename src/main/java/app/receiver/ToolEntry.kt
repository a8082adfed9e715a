package app.receiver

import android.content.Intent
import com.zalvifen.hubhub.R
import e5.ToolCategory
import coroutines.AdResultHandler
import kotlin.Pair
import kotlin.jvm.internal.z_2
import strings.StringDecoder
import app.session.NotificationLauncher

class ToolEntry(val host: ToolHost) : z_2() {
    override fun a(intent: Intent) {
        val paramCache = arrayOf(Pair(StringDecoder.decode(""), StringDecoder.decode("") + host.name))
        AdResultHandler.putExtras(intent, paramCache)
    }

    override fun h(): String = StringDecoder.decode("")
    override fun i(): ToolCategory = ToolCategory.TOOLS
    override fun j(): NotificationLauncher = NotificationLauncher(R.layout.ii, host)
    override fun k(): Int = 1
    override fun l(): Int = 4
    override fun m(): NotificationLauncher = NotificationLauncher(R.layout.ih, host)
    override fun o(): Boolean = false
}
