package billing

// No billing service is reachable: connecting leaves every product unpaid.
class BillingManager {
    var weeklyProductId = ""
    var yearlyProductId = ""
    var lifetimeProductId = ""
    var connected = false
    var isPurchased = false

    fun connect(queryPurchases: Boolean) {
        connected = false
        if (queryPurchases) {
            isPurchased = false
        }
    }

    companion object {
        @JvmField
        val instance = BillingManager()
    }
}
