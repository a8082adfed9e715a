/*
 * Does one of two jobs, chosen by kind, each using the stored timestamp. Kind 0 treats the target
 * as the database helper: it binds the timestamp to the shared statement in its tertiary slot,
 * executes it as an update-delete inside a transaction, and returns Unit. Any other kind treats
 * the target as a CrashEventRecorder and logs a bundle with fatal set to 1 and the timestamp,
 * returning null.
 */
package app.data;

import android.os.Bundle;

import app.crash.CrashEventRecorder;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import app.statement.SharedStatement;

import app.sqlite.SqliteStatement;

public final class FatalEventCallable implements Callable {
    public final int kind;

    /**
     * Its type depends on kind: a CrashlyticsHelper for 0, a CrashEventRecorder otherwise.
     */
    public final Object target;

    public final long timestamp;

    public FatalEventCallable(Object target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        final int kind = this.kind;
        final long timestamp = this.timestamp;
        final Object target = this.target;
        switch (kind) {
            default: {
                final Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", timestamp);
                ((CrashEventRecorder) target).eventLogger.logEvent(bundle);
                return null;
            }
            case 0: {

                // The statement is acquired outside the try, and the outer finally always gives it
                // back, even when the transaction throws.
                final SqliteStatement _stmt = ((SharedStatement) ((CrashlyticsHelper) target).tertiary).acquire();
                int _argIndex = 1;
                _stmt.bindLong2(_argIndex, timestamp);
                try {
                    ((RoomDatabase) ((CrashlyticsHelper) target).primary).beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only if the execute call did not
                        // throw. Otherwise endTransaction ends the transaction without marking it
                        // successful, and its changes are rolled back.
                        _stmt.executeUpdateDelete();
                        ((RoomDatabase) ((CrashlyticsHelper) target).primary).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) ((CrashlyticsHelper) target).primary).endTransaction();
                    }
                } finally {
                    ((SharedStatement) ((CrashlyticsHelper) target).tertiary).release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
