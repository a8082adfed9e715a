/*
 * Collects database options and checks them in build() before making a DatabaseConfig.
 */
package app.sqlite

import android.content.Context
import app.db.DatabaseCallback

class ConfigBuilder(val context: Context) {

    var databaseName: String? = null

    var callback: DatabaseCallback? = null

    var noBackupDirectory = false

    fun build(): DatabaseConfig {
        val callback = requireNotNull(callback) {
            "Must set a callback to create the configuration."
        }
        // Example: noBackupDirectory = true with a null or empty name throws
        // IllegalArgumentException; when it is false, any name passes.
        require(!noBackupDirectory || !databaseName.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return DatabaseConfig(context, databaseName, callback, noBackupDirectory)
    }
}
