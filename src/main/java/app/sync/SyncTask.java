/*
 * The kind code chooses the work done in call. owner supplies the DAO and value is the row passed
 * to its adapter. Any kind other than 9 does nothing and returns null.
 */
package app.sync;

import java.util.concurrent.Callable;

import kotlin.Unit;
import model.EventDao;

// Database work run by Room's coroutine executor; kind 9 deletes a TimedKey row.
public final class SyncTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SyncTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 9: {
                EventDao dao = (EventDao) owner;
                // endTransaction in finally rolls the change back if handle throws, because
                // setTransactionSuccessful was never reached.
                dao.database.beginTransaction();
                try {
                    dao.timedKeyAdapter.handle(value);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                // Returns Unit rather than null, so a Kotlin caller that expects Unit gets a real
                // value.
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
