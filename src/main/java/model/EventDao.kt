/*
 * Events go in through a Room insertion adapter on a coroutine, come back oldest first in batches
 * up to a limit, and leave by id inside one transaction. Because batches are ordered by id, a
 * caller can read a batch and later delete exactly its ids while rows added since then stay.
 */
package model

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.EventEntry
import app.db.QueryStatement
import app.dbutil.DbQueries
import app.sync.SyncQueryBinder
import com.zalvifen.hubhub.event.room.EventDatabase
import java.util.concurrent.Callable

// The event database's queries: EventEntry rows for upload, TimedKey rows.
class EventDao(db: EventDatabase) {
    @JvmField
    val database: RoomDatabase = db

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<EventEntry>(db) {
        // An id of 0 is bound as NULL, which SQLite replaces with a new rowid for an integer
        // primary key; OR ABORT makes an id clash fail the statement.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `EventEntry` (`id`,`name`,`category`,`timestamp`,`screen`,`payload`,`revenue`,`network`,`currency`,`precision`,`adSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: EventEntry) {
            statement.bindLong(1, value.id)
            statement.bindString(2, value.name)
            statement.bindString(3, value.category)
            statement.bindLong(4, value.timestamp)
            statement.bindString(5, value.screen)
            statement.bindString(6, value.payload)
            statement.bindDouble(7, value.revenue)
            // The last four text columns may be null.
            bindText(statement, 8, value.network)
            bindText(statement, 9, value.currency)
            bindText(statement, 10, value.precision)
            bindText(statement, 11, value.adSource)
        }
    }

    @JvmField
    val timedKeyAdapter = SyncQueryBinder(this, db, 4)

    /**
     * bindString takes a non-null string, so a null value is bound as SQL NULL instead.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    suspend fun insert(entry: EventEntry) {
        // Runs the insert as a Room transaction off the caller's thread and suspends until it
        // ends; the new row id is discarded.
        CoroutinesRoom.execute(database, true, Callable {
            insertionAdapter.insertAndReturnId(entry)
        })
    }

    // The oldest stored events, at most `limit`.
    fun loadBatch(limit: Int): List<EventEntry> {
        val statement = QueryStatement.acquire(1, "SELECT * FROM `EventEntry` ORDER BY `id` ASC LIMIT ?")
        statement.bindLong(1, limit.toLong())
        val cursor = DbQueries.query(database, statement)
        try {
            // Columns are looked up by name, not position, so the order in the table does not
            // matter.
            val result = ArrayList<EventEntry>(cursor.count)
            while (cursor.moveToNext()) {
                // The first five columns go through the constructor; the text columns set
                // afterwards come back null when stored as NULL.
                val entry = EventEntry(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("category")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                    cursor.getString(cursor.getColumnIndexOrThrow("screen"))
                )
                entry.payload = cursor.getString(cursor.getColumnIndexOrThrow("payload"))
                entry.revenue = cursor.getDouble(cursor.getColumnIndexOrThrow("revenue"))
                entry.network = cursor.getString(cursor.getColumnIndexOrThrow("network"))
                entry.currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"))
                entry.precision = cursor.getString(cursor.getColumnIndexOrThrow("precision"))
                entry.adSource = cursor.getString(cursor.getColumnIndexOrThrow("adSource"))
                result.add(entry)
            }
            return result
        } finally {
            // Both run even when getColumnIndexOrThrow throws on a missing column.
            cursor.close()
            statement.release()
        }
    }

    fun deleteByIds(ids: List<Long>): Int {
        // An empty list would build IN (), which is not valid SQL, so this returns 0 first.
        if (ids.isEmpty()) return 0
        // There is one placeholder per id: ids [4, 9, 12] give IN (?,?,?), bound 1-based to 4, 9
        // and 12.
        val sql = "DELETE FROM `EventEntry` WHERE `id` IN (" + ids.joinToString(",") { "?" } + ")"
        val statement = database.compileStatement(sql)
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
        // The delete commits only if setTransactionSuccessful is reached; if executeUpdateDelete
        // throws, endTransaction rolls it back.
        database.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return count
        } finally {
            database.endTransaction()
            statement.close()
        }
    }
}
