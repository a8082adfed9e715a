package constants

import referrer.ReferrerTracker

// What waits to be reported once a session is under way: the install referrer.
object SessionManager {
    @JvmField
    val sessionStore: ReferrerTracker = ReferrerTracker.instance
}
