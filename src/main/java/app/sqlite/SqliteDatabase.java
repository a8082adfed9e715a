/*
 * Interface for a SQLite database handle: transaction control, statement compilation, raw SQL
 * execution, cursor queries and status checks. Because it extends Closeable, an owner releases it
 * with close. queryWithSignal adds a CancellationSignal to the query that takes a SupportQuery.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSql(String sql);

    List getAttachedDbs();

    String getPath();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportQuery supportQuery);

    Cursor queryWithSignal(SupportQuery supportQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
