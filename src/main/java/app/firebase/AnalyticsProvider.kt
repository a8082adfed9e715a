/*
 * Returns the FirebaseAnalytics singleton for the context from AppContext.get() on each call.
 */
package app.firebase

import app.context.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsProvider {
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
}
