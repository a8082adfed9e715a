package app.tracking

import android.app.Activity
import com.facebook.internal.i_2
import strings.StringDecoder

// Logs a screen shown: the screen's title under a hidden event name
class ScreenLoggerProvider {

    class Logger {
        fun logScreen(activity: Activity?, titleRes: Int) {
            val title = activity?.getString(titleRes) ?: return
            i_2.j(StringDecoder.decode(""), title)
        }
    }

    val logger = Logger()

    companion object {
        @JvmStatic
        val instance = ScreenLoggerProvider()
    }
}
