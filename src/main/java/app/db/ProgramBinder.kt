/*
 * Adapts SQLite argument binding to SupportSQLiteProgram. Each bind, clear and close call is
 * routed by mode either into an in-memory argument list or to the wrapped SQLiteProgram.
 */
package app.db

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

// Mode 0 collects bound values in a list; any other mode binds them to an SQLiteProgram.
open class ProgramBinder(delegate: SQLiteProgram) : SupportSQLiteProgram {
    val mode: Int = 1
    val delegate: Any = delegate

    // Stores the value at a 1-based index, padding the list with nulls as needed.
    fun bindToList(index: Int, value: Any?) {
        // Bind indexes are 1-based as in SQLite, so index 1 maps to list slot 0.
        val argIndex = index - 1
        val list = delegate as MutableList<Any?>
        if (argIndex >= list.size) {
            // Example: binding index 3 into an empty list gives argIndex 2. The loop adds three
            // nulls for sizes 0 through 2, then slot 2 is overwritten, leaving slots 0 and 1 null.
            for (i in list.size..argIndex) {
                list.add(null)
            }
        }
        list[argIndex] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) = when (mode) {
        0 -> bindToList(index, value)
        else -> (delegate as SQLiteProgram).bindBlob(index, value)
    }

    override fun bindDouble(index: Int, value: Double) = when (mode) {
        0 -> bindToList(index, value)
        else -> (delegate as SQLiteProgram).bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) = when (mode) {
        0 -> bindToList(index, value)
        else -> (delegate as SQLiteProgram).bindLong(index, value)
    }

    override fun bindNull(index: Int) = when (mode) {
        // Null is stored as an explicit null entry, which looks the same as a padding slot.
        0 -> bindToList(index, null)
        else -> (delegate as SQLiteProgram).bindNull(index)
    }

    override fun bindString(index: Int, value: String) = when (mode) {
        0 -> bindToList(index, value)
        else -> (delegate as SQLiteProgram).bindString(index, value)
    }

    override fun clearBindings() = when (mode) {
        // Clearing drops every collected value, so later binds pad again from an empty list.
        0 -> (delegate as MutableList<*>).clear()
        else -> (delegate as SQLiteProgram).clearBindings()
    }

    override fun close() = when (mode) {
        // In list mode there is nothing to release, so close does nothing.
        0 -> Unit
        else -> (delegate as SQLiteProgram).close()
    }
}
