package sync

import referrer.ReferrerTracker

// What waits on the advertising id: the install referrer report.
class SyncCoordinator {
    companion object {
        @JvmField
        val pending = ReferrerTracker.instance
    }
}
