/*
 * Keeps one serialized value in a file. The constructor builds a DataStore over it with no
 * corruption handler and no migrations. fetch and its aliases read the current value, while
 * writeFile, apply and load change it through updateData. readFile and pair read the file directly
 * through the serializer, outside the DataStore.
 */
package app.coroutine;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

// A value kept in one file; reads and updates go through the library's DataStore
public class Store {
    public final File file;
    public final Serializer serializer;
    public final DataStore dataStore;

    public Store(File file, Serializer serializer, CoroutineScope scope) {
        this.file = file;
        this.serializer = serializer;
        // DataStore allows one active instance per file in a process, so each file should get only
        // one Store.
        this.dataStore = DataStoreFactory.INSTANCE.create(serializer, null, Collections.emptyList(), scope, () -> file);
    }

    /**
     * Suspends until the data flow yields its first value, which is the value currently stored;
     * flush and collectEntries do exactly this.
     */
    public Object fetch(Continuation continuation) {
        return FlowKt.first(this.dataStore.getData(), continuation);
    }

    public Object flush(Continuation continuation) {
        return fetch(continuation);
    }

    public Object collectEntries(Continuation continuation) {
        return fetch(continuation);
    }

    public Object readFile(Continuation continuation) {
        FileInputStream input;
        try {
            input = new FileInputStream(this.file);
        } catch (FileNotFoundException e) {
            // A missing file reads as the serializer's default value.
            return this.serializer.getDefaultValue();
        }
        try {
            return this.serializer.readFrom(input, continuation);
        } finally {
            // The stream is closed even when readFrom throws, and a failure to close is ignored.
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }

    public Object pair(Continuation continuation) {
        try {
            return readFile(continuation);
        } catch (Exception e) {
            // Only a corrupt file falls back to the default value; any other failure is rethrown.
            if (!(e instanceof CorruptionException)) {
                throw e;
            }
            return this.serializer.getDefaultValue();
        }
    }

    public Object writeFile(Object value, Continuation continuation) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        // The update ignores the current value and replaces it whole, while a null value writes
        // nothing.
        Function2<Object, Continuation<? super Object>, Object> transform = (current, cont) -> value;
        return this.dataStore.updateData(transform, continuation);
    }

    /**
     * transform must be a Function2 taking the current value and a continuation; null means a
     * plain read, and context is not used.
     */
    public Object apply(Continuation continuation, Object transform, Object context) {
        if (transform == null) {
            return fetch(continuation);
        }
        return this.dataStore.updateData((Function2) transform, continuation);
    }

    public static Object load(Store store, Object update, Continuation continuation) {
        if (update == null) {
            return Unit.INSTANCE;
        }
        return store.apply(continuation, update, null);
    }
}
