/*
 * Adapts Room's SharedSQLiteStatement to the app's SqliteStatement interface. The inner Room
 * subclass asks this class for its SQL, acquire wraps Room's statement in Statement, and release
 * unwraps it again. Each acquired object must be handed back to release, so Room can reuse its one
 * compiled statement.
 */
package app.statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import app.sqlite.SqliteStatement;

// A reusable statement whose text is createQuery(); hands on to Room's SharedSQLiteStatement.
public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Room calls this when acquire first compiles the statement, not in the
                // constructor, so a subclass's createQuery may use that subclass's own fields.
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public final SqliteStatement acquire() {
        return new Statement(shared.acquire());
    }

    public final void release(SqliteStatement statement) {
        // Only objects returned by acquire can be released. Any other SqliteStatement fails the
        // cast with ClassCastException.
        shared.release(((Statement) statement).delegate);
    }

    /**
     * Each bind method forwards to the matching SupportSQLiteStatement call with the same index.
     * Indexes start at 1, as in SQLite.
     */
    static final class Statement implements SqliteStatement {
        final SupportSQLiteStatement delegate;

        Statement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        /**
         * Runs the statement as an insert and returns the underlying call's result unchanged.
         */
        @Override
        public long executeInsert() {
            return delegate.executeInsert();
        }

        @Override
        public int executeUpdateDelete() {
            return delegate.executeUpdateDelete();
        }

        @Override
        public void bindBlob2(int index, byte[] value) {
            delegate.bindBlob(index, value);
        }

        @Override
        public void bindDouble2(int index, double value) {
            delegate.bindDouble(index, value);
        }

        @Override
        public void bindLong2(int index, long value) {
            delegate.bindLong(index, value);
        }

        @Override
        public void bindNull2(int index) {
            delegate.bindNull(index);
        }

        @Override
        public void bindString2(int index, String value) {
            delegate.bindString(index, value);
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }
    }
}
