package app.purchase

// Checked before a purchase event goes to the app-events logger; nothing to set up in this build.
object PurchaseLogging {
    @JvmStatic
    fun prepare() {
    }
}
