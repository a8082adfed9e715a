package app.ads

// Heartbeat timing from the remote settings: the interval and a random extra window, both in minutes.
class DefaultSettings(val maintenceHrs: Int, val retryWindowHrs: Int) {
    val intervalMinutes: Long
        get() = maintenceHrs.toLong()
}
