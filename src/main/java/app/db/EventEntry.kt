/*
 * A mutable event row. The constructor fields name the event, and payload and the ad fields are
 * filled in later; until then they stay empty, zero or null.
 */
package app.db

// One stored analytics event, waiting for upload.
class EventEntry(
    @JvmField var id: Long,
    @JvmField var name: String,
    @JvmField var category: String,
    @JvmField var timestamp: Long,
    @JvmField var screen: String
) {
    @JvmField var payload: String = ""
    @JvmField var revenue: Double = 0.0
    @JvmField var network: String? = null
    @JvmField var currency: String? = null
    @JvmField var precision: String? = null
    @JvmField var adSource: String? = null

    /**
     * Prints the identity fields and payload only, so the ad-revenue fields never show up in logs.
     */
    override fun toString(): String = "EventEntry($id, $name, $category, $timestamp, $screen, $payload)"
}
