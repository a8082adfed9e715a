/*
 * Holds shared state for a background storage scan: a lazily created coroutine scope, a list for
 * file observer events, a running flag, and an optional log sink reached through a forwarder.
 * Calling startScan obtains the scope and launches a ScanCoroutine in it. That coroutine then
 * switches context to run the directory scan job for this instance.
 */
package app.filewatch;

import android.os.Environment;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.facebook.internal.CompanionObject;

import app.logging.LogSink;
import app.observer.FileObserverEvent;

import ad.listener.StartupInitializer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

public final class StorageScanner {

    public static final CompanionObject config;

    public static String externalStorageDir;

    public static final StorageScanner INSTANCE;

    /**
     * The scope is built by the lazy initializer on the first startScan call, not in the
     * constructor.
     */
    public final Lazy scope;

    public final ListenerForwarder forwarder;

    public final ArrayList<FileObserverEvent> results;

    public final AtomicBoolean running;

    /**
     * The forwarder reads this field on every call, so it can be set or cleared at any time; while
     * it is null, log calls are dropped.
     */
    public LogSink listener;

    static {

        StringDecoder.decode("");
        externalStorageDir = StringDecoder.decode("");

        config = new CompanionObject(5, 0);
        INSTANCE = StorageScannerHolder.INSTANCE;
        // Overwrites the earlier value with the absolute path of the external storage root.
        externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public StorageScanner() {

        this.scope = LazyKt.lazy(new StartupInitializer(16));

        this.forwarder = new ListenerForwarder(this);
        this.results = new ArrayList();
        this.running = new AtomicBoolean(false);
    }

    public final void startScan() {

        CoroutineScope scope = (CoroutineScope) this.scope.getValue();

        ScanCoroutine scanCoroutine = new ScanCoroutine(this, null);

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scanCoroutine);
    }
}
