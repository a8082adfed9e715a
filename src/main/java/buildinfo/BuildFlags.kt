/*
 * Reads whether the app is debuggable from its ApplicationInfo flags; before any application is
 * set, it counts as release.
 */
package buildinfo

import android.content.pm.ApplicationInfo
import app.util.core.AppHelper

object BuildFlags {
    @JvmStatic
    val isDebug: Boolean
        get() = ((AppHelper.application?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    val environment: String
        get() = if (isDebug) "debug" else "release"
}
