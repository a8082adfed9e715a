/*
 * decode returns its argument as is, and c and resolve pass through decode, so all three return
 * their input unchanged. Both executeQuery forms forward to CoroutinesRoom.execute outside a
 * transaction, and the one with a CancellationSignal lets the query be cancelled.
 * executeInTransaction forwards with the transaction flag set to true.
 */
package strings;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String str) {
        return str;
    }

    public static String c(String str) {
        return decode(str);
    }

    public static String resolve(String str) {
        return decode(str);
    }

    public static Object executeQuery(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static Object executeQuery(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, callable, continuation);
    }

    public static Object executeInTransaction(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
