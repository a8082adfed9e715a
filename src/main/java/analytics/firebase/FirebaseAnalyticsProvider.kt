/*
 * Lazily creates one FirebaseAnalytics instance for the default app with double-checked locking,
 * reading the volatile field first and locking only while it is still null.
 */
package analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics

import firebase.AppInstance

object FirebaseAnalyticsProvider {
    @Volatile
    @JvmField
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        if (analytics == null) {
            synchronized(lock) {
                // Checked again under the lock, so two threads that both saw null create only one
                // instance.
                if (analytics == null) {
                    val app = AppInstance.getDefault()
                    app.checkNotDeleted()
                    analytics = FirebaseAnalytics.getInstance(app.context)
                }
            }
        }
        return analytics!!
    }
}
