package migration

import preference.PrefValue

// Runs each data migration once, in order; the stored version says which have run.
object MigrationRunner {
    val migrations: List<() -> Unit> = ArrayList()

    @JvmStatic
    fun run() {
        val version = PrefValue(MigrationRunner::class.java.name, 0)
        var done = (version.get() as Number).toInt()
        while (done < migrations.size) {
            migrations[done]()
            done++
            version.set(done)
        }
    }
}
