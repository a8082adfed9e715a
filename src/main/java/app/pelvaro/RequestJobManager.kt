/*
 * Every read and write of SharedInstances.INSTANCE.requests happens inside a synchronized block on
 * that object. Database jobs run outside the lock, on an IO scope whose SupervisorJob keeps one
 * failed job from cancelling the others.
 */
package app.pelvaro

import ad.error.QuotaException
import ad.model.AdErrorCode
import app.config.ConnectionRecord
import app.settings3.AppSettings
import app.sync.TimeRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The ad-request quota over [com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase]:
 * [prepare] loads the requests of the last day into [SharedInstances.INSTANCE] and deletes older ones,
 * [check] refuses a request past its network's [app.limits.QuotaLimits], counting that network's requests only,
 * and stores the others with their network.
 */
class RequestJobManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun prepare() {
        scope.launch {
            val all = RequestEntry()
            // This awaits the query, which fills all.requests before the split below reads them.
            runJob(RequestQueryJob(all, null))
            val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
            // Splits the stored rows at the one-day cutoff. A row starting exactly at since counts
            // as recent.
            val (recent, old) = (all.requests as List<TimeRange>).partition { it.start >= since }
            synchronized(SharedInstances.INSTANCE) {
                val requests = SharedInstances.INSTANCE.requests as MutableList<TimeRange>
                // Recent rows whose start is already in memory, such as one added by check while
                // the query ran, are skipped, so nothing is counted twice. This relies on starts
                // being unique.
                val known = requests.map { it.start }.toSet()
                requests.removeAll { it.start < since }
                requests.addAll(recent.filter { it.start !in known })
                SharedInstances.INSTANCE.time = since
            }
            // Old rows are deleted only after the lock is released, and the job is skipped when
            // there are none.
            if (old.isNotEmpty()) runJob(RequestDeleteJob(old, null))
        }
    }

    /**
     * Throws QuotaException when the network is at its limit. Otherwise it records the request in
     * memory, then stores it in the background.
     */
    fun check(record: ConnectionRecord) {
        val limits = AppSettings(record).bounds
        val now = System.currentTimeMillis()
        val range = TimeRange()
        synchronized(SharedInstances.INSTANCE) {
            val requests = SharedInstances.INSTANCE.requests as MutableList<TimeRange>
            val own = requests.filter { it.network == record.subtitle }
            // Both windows include their boundary. A request exactly one hour old still counts
            // toward lastHour.
            val lastHour = own.count { now - it.start <= TimeUnit.HOURS.toMillis(1) }
            val lastDay = own.count { now - it.start <= TimeUnit.DAYS.toMillis(1) }
            // A limit of 0 or less turns that check off. With maxPointsPerTask 3 and three
            // requests in the last hour, the fourth throws with 1; the daily check throws with 2.
            if (limits.maxPointsPerTask > 0 && lastHour >= limits.maxPointsPerTask) {
                throw QuotaException(AdErrorCode.TOO_FREQUENT.code, record.key, 1)
            }
            if (limits.maxPointsPerDay > 0 && lastDay >= limits.maxPointsPerDay) {
                throw QuotaException(AdErrorCode.TOO_FREQUENT.code, record.key, 2)
            }
            // Makes the new start larger than every stored start, keeping starts unique. With now
            // at 1000 and a stored start of 1000, the new start is 1001.
            range.start = maxOf(now, (requests.maxOfOrNull { it.start } ?: 0L) + 1)
            range.end = range.start
            range.network = record.subtitle
            requests.add(range)
        }
        // The range is already in the in-memory list, so a later check counts it even before this
        // job finishes.
        scope.launch { runJob(RequestCleanupJob(range, null)) }
    }

    /**
     * Each job object must itself be a suspend function on CoroutineScope. It is invoked with this
     * scope, and an object of any other type fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runJob(job: Any) = (job as suspend CoroutineScope.() -> Any?)(this)

    companion object {
        @JvmField
        val instance = RequestJobManager()
    }
}
