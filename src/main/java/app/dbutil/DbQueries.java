/*
 * Runs a SupportSQLiteQuery through Room's DBUtil with no cancellation signal and without copying
 * the cursor, so the caller has to close the returned cursor.
 */
package app.dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbQueries {
    private DbQueries() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
