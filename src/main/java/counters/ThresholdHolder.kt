package counters

// Daily revenue thresholds by name, filled from remote config.
object ThresholdHolder {
    @JvmField
    val thresholds: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
}
