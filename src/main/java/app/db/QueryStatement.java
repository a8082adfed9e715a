/*
 * Wraps a pooled RoomSQLiteQuery. A caller creates it with acquire, binds arguments by 1-based
 * index, hands it to a query runner as a SupportSQLiteQuery, and finally releases it back to
 * Room's pool.
 */
package app.db;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// A pooled Room query with its bound arguments.
public final class QueryStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private QueryStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * The arguments come as count then SQL, the reverse of RoomSQLiteQuery.acquire. The count
     * sizes the bind slots, so it has to be at least the highest index bound later.
     */
    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    /**
     * Returns the query to Room's shared pool; after this the statement must not be bound or run
     * again.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }
}
