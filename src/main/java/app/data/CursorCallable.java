/*
 * Runs a prepared query against the RoomDatabase held in owner.primary and reads only the first
 * row. Kinds 0 and 1 return the first column as an Integer, and any other kind maps the row to a
 * SessionRecord. Every path closes the cursor and releases the statement in a finally block, so
 * the statement is given back after this one read, even when reading throws.
 */
package app.data;

import android.database.Cursor;

import coroutines.AdResultHandler;

import java.util.concurrent.Callable;

import app.dbutil.DbQueries;

import androidx.room.RoomDatabase;
import app.db.QueryStatement;
import strings.StringDecoder;

/**
 * Runs a prepared query and reads its first row.
 */
public final class CursorCallable implements Callable {

    /**
     * Prepared SQL query used by the cursor-based methods.
     */
    public final QueryStatement query;

    /**
     * Supplies the database through its primary slot.
     */
    public final CrashlyticsHelper owner;

    /**
     * Chooses the read path in call(): 0 or 1 gives a first-column value, anything else a
     * SessionRecord.
     */
    public final int kind;

    public CursorCallable(CrashlyticsHelper owner, QueryStatement query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Looks up the column indexes before moving the cursor. The values are read in the order
     * startTime, level, priority, endTime, but passed to the constructor as level, priority,
     * startTime, endTime. No rows gives null.
     */
    private SessionRecord querySessionRecord() {
        final RoomDatabase _db = (RoomDatabase) owner.primary;
        final QueryStatement _statement = query;
        final Cursor _cursor = DbQueries.query(_db, _statement);
        try {
            final int _cursorIndexOfStartTime = AdResultHandler.columnIndex(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfLevel = AdResultHandler.columnIndex(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfPriority = AdResultHandler.columnIndex(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfEndTime = AdResultHandler.columnIndex(_cursor, StringDecoder.decode(""));
            final SessionRecord _result;
            if (_cursor.moveToFirst()) {
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _result = new SessionRecord(_tmpLevel,_tmpPriority,_tmpStartTime,_tmpEndTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    /**
     * No rows gives 0, so callers cannot tell an empty result from a stored 0.
     */
    public final Integer queryFirstValue() {
        final RoomDatabase _db = (RoomDatabase) owner.primary;
        final QueryStatement _statement = query;
        final Cursor _cursor = DbQueries.query(_db, _statement);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 share the first-value path. Any other value, such as 2 from
        // insertStatsAsync, reads a SessionRecord.
        switch (kind) {
            default: return querySessionRecord();

            case 1: return queryFirstValue();

            case 0: return queryFirstValue();
        }
    }
}
