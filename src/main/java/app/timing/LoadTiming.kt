package app.timing

/** When a placement's load started and ended. */
open class LoadTiming {
    @JvmField
    var startedAt = 0L

    @JvmField
    var endedAt = 0L
}
