/*
 * Immutable database settings, usually obtained through builder(context) and ConfigBuilder.
 */
package app.sqlite

import android.content.Context
import app.db.DatabaseCallback

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val noBackupDirectory: Boolean,
) {

    /**
     * Fixed to false for every instance; no constructor argument changes it.
     */
    val fallbackToDestructive = false

    companion object {
        @JvmStatic
        fun builder(context: Context): ConfigBuilder {
            return ConfigBuilder(context)
        }
    }
}
