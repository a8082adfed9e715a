/*
 * Looks up and saves FileRecord objects through a FileAboutDB held in a lateinit property. The
 * companion exposes one shared instance from FileAboutStoreHolder and forwards its database
 * property and save call to that instance, so database must be assigned before any query or save
 * runs.
 */
package app.file

import com.zalvifen.hubhub.db.FileAboutDB

class FileAboutStore {
    lateinit var database: FileAboutDB

    suspend fun fetchByName(n: String): List<FileRecord> {
        return database.queryByName(n)
    }

    suspend fun save(f: FileRecord?) {
        // A null record is ignored instead of being passed to the database.
        if (f != null) database.saveRecord(f)
    }

    companion object {
        @JvmField
        val instance: FileAboutStore = FileAboutStoreHolder.instance

        @JvmField
        val INSTANCE: FileAboutStore = instance

        var database: FileAboutDB
            get() = instance.database
            set(value) { instance.database = value }

        suspend fun save(f: FileRecord?) = instance.save(f)
    }
}
