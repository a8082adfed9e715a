/*
 * Keeps one shared instance on the application context, and synchronized getDefault makes racing
 * first calls share it.
 */
package firebase

import android.content.Context
import app.util.core.AppHelper

// The app's default analytics instance owner: the application context.
class AppInstance(val context: Context) {
    private var deleted = false

    fun checkNotDeleted() {
        check(!deleted)
    }

    companion object {
        private var default: AppInstance? = null

        @JvmStatic
        @Synchronized
        fun getDefault(): AppInstance {
            // AppHelper.application must be set before the first call, or the !! throws.
            val current = default ?: AppInstance(AppHelper.application!!.applicationContext)
            default = current
            return current
        }
    }
}
