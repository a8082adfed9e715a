/*
 * Reads and writes StringPair rows, with a key in first and a value in second. insertAll and
 * update each run inside their own transaction. getValue runs its query on the calling thread and
 * returns null when nothing is found.
 */
package com.zalvifen.hubhub.common.config.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.db.QueryStatement;
import app.dbutil.DbQueries;
import app.pair.StringPair;
import app.sync.SyncQueryBinder;

public final class ConfigDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final SyncQueryBinder updateAdapter;

    public ConfigDao(ConfigDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StringPair>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets insertAll overwrite the value of a key that is already stored.
                return "INSERT OR REPLACE INTO `StringPair` (`first`,`second`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StringPair value) {
                statement.bindString(1, value.getFirst());
                statement.bindString(2, value.getSecond());
            }
        };
        this.updateAdapter = new SyncQueryBinder(this, database, 1);
    }

    public final void insertAll(List<StringPair> pairs) {
        // This is Room's check that a blocking call is not made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(pairs);
            // The transaction is marked successful only after every pair is inserted; if one
            // insert throws, endTransaction rolls back and none of the list is kept.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final int update(StringPair pair) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the count that the binder reports.
            int count = updateAdapter.handle(pair);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    public final String getValue(String key) {
        // first is the primary key, so at most one row can match; LIMIT 1 only states that.
        final QueryStatement statement = QueryStatement.acquire(1, "SELECT `second` FROM `StringPair` WHERE `first` = ? LIMIT 1");
        statement.bindString(1, key);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbQueries.query(database, statement);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
