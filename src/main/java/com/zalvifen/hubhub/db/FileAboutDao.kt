/*
 * Maps FileRecord objects to rows and back. Each read goes through read, which turns SQL NULL into
 * Kotlin null, and each write runs through CoroutinesRoom.execute inside a transaction. observeAll
 * gives a Flow that reruns the select whenever the FileRecord table changes, while loadFileRecords
 * and queryByName run it once.
 */
package com.zalvifen.hubhub.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.QueryStatement
import app.dbutil.DbQueries
import app.file.FileRecord
import app.sync.SyncQueryBinder
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class FileAboutDao(db: FileAboutDB) {
    @JvmField
    val database: RoomDatabase = db

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<FileRecord>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FileRecord` (`name`,`path`,`size`,`pageCount`,`favorite`,`locked`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: FileRecord) {
            // A null field is bound as SQL NULL, and booleans are written as 1 or 0.
            value.name?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            // A null path is stored as an empty string, so two records without a path share that
            // key and the later one replaces the earlier.
            statement.bindString(2, value.path ?: "")
            value.size?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
            value.pageCount?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
            value.favorite?.let { statement.bindLong(5, if (it) 1L else 0L) } ?: statement.bindNull(5)
            value.locked?.let { statement.bindLong(6, if (it) 1L else 0L) } ?: statement.bindNull(6)
        }
    }

    @JvmField
    val updateAdapter = SyncQueryBinder(this, db, 2)

    /**
     * Closes the cursor and releases the statement when done, so each acquired statement serves
     * one read.
     */
    private fun read(statement: QueryStatement): List<FileRecord> {
        val cursor = DbQueries.query(database, statement)
        try {
            val result = ArrayList<FileRecord>(cursor.count)
            while (cursor.moveToNext()) {
                // pageCount is cut to Int, and any non-zero favorite or locked value reads as
                // true, for example 2.
                result.add(
                    FileRecord(
                        text(cursor, "name"),
                        text(cursor, "path"),
                        number(cursor, "size"),
                        number(cursor, "pageCount")?.toInt(),
                        number(cursor, "favorite")?.let { it != 0L },
                        number(cursor, "locked")?.let { it != 0L }
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun text(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndexOrThrow(column)
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    private fun number(cursor: Cursor, column: String): Long? {
        val index = cursor.getColumnIndexOrThrow(column)
        return if (cursor.isNull(index)) null else cursor.getLong(index)
    }

    fun getAll(): Flow<List<FileRecord>> = observeAll()

    /**
     * The statement is acquired inside the callable because the flow reruns it and read releases
     * it each time.
     */
    fun observeAll(): Flow<List<FileRecord>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("FileRecord"), Callable { read(QueryStatement.acquire(0, "SELECT * FROM `FileRecord`")) })

    suspend fun loadFileRecords(): List<FileRecord> =
        CoroutinesRoom.execute(database, false, Callable { read(QueryStatement.acquire(0, "SELECT * FROM `FileRecord`")) })

    suspend fun queryByName(name: String): List<FileRecord> {
        // This is an exact match; rows whose name is NULL never match.
        val statement = QueryStatement.acquire(1, "SELECT * FROM `FileRecord` WHERE `name` = ?")
        statement.bindString(1, name)
        return CoroutinesRoom.execute(database, false, Callable { read(statement) })
    }

    suspend fun saveRecord(record: FileRecord) {
        // An existing row with the same path is replaced, because the insert uses OR REPLACE.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { insertionAdapter.insert(record) }) })
    }

    /**
     * Returns the count that the binder reports.
     */
    suspend fun update(record: FileRecord): Int =
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { updateAdapter.handle(record) }) })
}
