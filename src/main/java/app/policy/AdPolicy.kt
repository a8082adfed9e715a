package app.policy

// Ads a placement gates on this are allowed unless the user has paid for no ads.
class AdPolicy {
    @Volatile
    var purchased = false

    fun isAllowed(): Boolean = !purchased

    companion object {
        @JvmField
        val instance = AdPolicy()
    }
}
