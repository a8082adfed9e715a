package app.loader

import ad.error.QuotaException
import ad.model.AdErrorCode
import app.config.ConnectionRecord
import java.util.concurrent.TimeUnit

/** Counts ad requests; a request past a limit (0 = none) is refused with a [QuotaException]. */
object RequestQuota {
    @JvmField
    var perHour = 0

    @JvmField
    var perDay = 0

    private val times = ArrayList<Long>()

    @JvmStatic
    fun check(record: ConnectionRecord) {
        val now = System.currentTimeMillis()
        synchronized(times) {
            times.removeAll { now - it > TimeUnit.DAYS.toMillis(1) }
            val lastHour = times.count { now - it <= TimeUnit.HOURS.toMillis(1) }
            if (perHour > 0 && lastHour >= perHour) {
                throw QuotaException(AdErrorCode.TOO_FREQUENT.code, record.key, 1)
            }
            if (perDay > 0 && times.size >= perDay) {
                throw QuotaException(AdErrorCode.TOO_FREQUENT.code, record.key, 2)
            }
            times.add(now)
        }
    }

    @JvmStatic
    fun trim() {
        val now = System.currentTimeMillis()
        synchronized(times) { times.removeAll { now - it > TimeUnit.DAYS.toMillis(1) } }
    }

    @JvmStatic
    fun reset() {
        synchronized(times) { times.clear() }
    }
}
