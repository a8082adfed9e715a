/*
 * Activity lifecycle callbacks that keep the shared ActivityStack in step with open activities.
 */
package filelist

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.fileops.ActivityStack

// Kind 0: keeps the stack of open activities.
class AppLifecycleCallbacks(val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Added on create, not on start, so the stack holds every created activity, visible or
        // not.
        ActivityStack.instance.stack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val stack = ActivityStack.instance.stack
        // The removal comes first so that the following check sees the stack without this
        // activity.
        stack.remove(activity)
        ActivityStack.instance.clearCachesIfEmpty()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
