package app.trash

// Collects the stored paths the bin deleted for good.
class PermanentDeleteCallback(private val deleted: MutableList<String>) : (String) -> Unit {
    override fun invoke(path: String) {
        deleted.add(path)
    }
}
