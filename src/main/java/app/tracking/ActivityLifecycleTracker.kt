/*
 * Feeds activity lifecycle events to Adjust and the app's EventTracker, logging screens when they
 * are created. Queued events are flushed at two points: when the launcher activity is created, and
 * when the count of started, tracked activities falls to zero. activityCount is shared between
 * onActivityStarted and onActivityStopped, which must skip the same SkipTracking activities so the
 * count stays balanced.
 */
package app.tracking

import analytics.AnalyticsEvent
import android.app.Activity
import android.app.Application
import android.os.Bundle
import annotations.ExcludeTracking
import annotations.SkipTracking
import app.ads.EventTracker
import app.prefs.PreferenceValue
import app.sync2.RemoteConfigSync
import app.util.core.AppHelper
import com.adjust.sdk.Adjust
import constants.SessionManager
import strings.StringDecoder

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Example: A starts (1), B starts (2), A stops (1), B stops (0), and then the flush in
     * onActivityStopped runs.
     */
    var activityCount: Int = 0

    var launcherActivityName = ""

    init {
        try {
            val packageName = AppHelper.application.packageName
            val intent = AppHelper.application.packageManager.getLaunchIntentForPackage(packageName)
            // A missing launch intent or any thrown error leaves the name empty, which matches no
            // activity class.
            launcherActivityName = intent?.component?.className ?: ""
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity::class.java.isAnnotationPresent(SkipTracking::class.java)) return
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val eventTracker = EventTracker.instance


        val startupTimeStoreKey = StringDecoder.decode("")
        val startupTimeStore = PreferenceValue(startupTimeStoreKey, false)

        // log the session only once, then remember it
        if (startupTimeStore.read() == false) {
            startupTimeStore.write(true)
            eventTracker.logWithDefaults(eventTracker.sessionId)
        }
        when {
            // SkipTracking is tested first, so an activity carrying both annotations is logged as
            // SKIPPED_SCREEN rather than left out.
            activity.javaClass.isAnnotationPresent(SkipTracking::class.java) -> {
                eventTracker.logWithDefaults(activity.javaClass.name, AnalyticsEvent.SKIPPED_SCREEN)
            }
            activity.javaClass.isAnnotationPresent(ExcludeTracking::class.java) -> {
            }
            else -> {
                eventTracker.logWithDefaults(activity.javaClass.name)
            }
        }

        // Creating the launcher activity refreshes remote config, runs primaryCallback if one is
        // set, then enqueues and flushes events.
        if (launcherActivityName == activity::class.java.name) {
            RemoteConfigSync.defaultInstance.fetchRemoteConfig(false)
            AppHelper.primaryCallback?.invoke()
            eventTracker.enqueueEvent()
            SessionManager.sessionStore.flush()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (!activity.javaClass.isAnnotationPresent(SkipTracking::class.java)) {
            activityCount--
        }

        if (activityCount == 0) {
            EventTracker.instance.enqueueEvent()
            SessionManager.sessionStore.flush()
        }
    }
}
