package app.timing

/** When a placement's load started and ended. */
class LoadTiming {
    @JvmField
    var startedAt = 0L

    @JvmField
    var endedAt = 0L
}
