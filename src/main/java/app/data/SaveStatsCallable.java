/*
 * Binds the timestamp and two integer bounds to positions 1 to 3 of the shared statement in
 * owner.secondary and executes it as an insert inside a transaction. The statement is always
 * released, even if the transaction throws, and the call returns Unit.
 */
package app.data;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.statement.SharedStatement;

import app.sqlite.SqliteStatement;

public final class SaveStatsCallable implements Callable {
    public final CrashlyticsHelper owner;
    public final long timestamp;
    public final int minValue;
    public final int maxValue;

    public SaveStatsCallable(CrashlyticsHelper owner, long timestamp, int minValue, int maxValue) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object call() {
        // Acquiring before the try means the outer finally only releases a statement that was
        // actually obtained.
        final SqliteStatement _stmt = ((SharedStatement) owner.secondary).acquire();
        int _argIndex = 1;
        _stmt.bindLong2(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong2(_argIndex, minValue);
        _argIndex = 3;
        _stmt.bindLong2(_argIndex, maxValue);
        try {
            ((RoomDatabase) owner.primary).beginTransaction();
            try {
                _stmt.executeInsert();
                ((RoomDatabase) owner.primary).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) owner.primary).endTransaction();
            }
        } finally {
            ((SharedStatement) owner.secondary).release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
