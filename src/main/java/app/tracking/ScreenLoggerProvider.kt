/*
 * Logs a screen shown to Firebase Analytics. Logger puts the screen's title string into a Bundle
 * under a decoded key and logs one event under a decoded name. The companion's instance holds one
 * Logger.
 */
package app.tracking

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import strings.StringDecoder

// Logs a screen shown: the screen's title under hidden event and parameter names
class ScreenLoggerProvider {

    class Logger {
        fun logScreen(activity: Activity?, titleRes: Int) {
            // A null activity logs nothing.
            val context = activity ?: return
            val params = Bundle()
            params.putString(StringDecoder.decode(""), context.getString(titleRes))
            FirebaseAnalytics.getInstance(context).logEvent(StringDecoder.decode(""), params)
        }
    }

    val logger = Logger()

    companion object {
        @JvmStatic
        val instance = ScreenLoggerProvider()
    }
}
