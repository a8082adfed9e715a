/*
 * A one-shot future finished by set or setException and read by get. A latch of one marks
 * completion. Listeners added before completion wait in a list, and the completing thread hands
 * them to their executors; listeners added later are handed over at once. cancel always returns
 * false and isCancelled is always false.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture implements ListenableFuture<Object> {
    /**
     * A count of 0 means done; complete and addListener check it under the same lock, and get
     * waits on it.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable);
    }

    private boolean complete(Object value, Throwable throwable) {
        List<Runnable> run;
        synchronized (this) {
            // Only the first completion counts: later set or setException calls return false and
            // leave the stored result alone.
            if (this.done.getCount() == 0) {
                return false;
            }
            this.value = value;
            this.failure = throwable;
            // value and failure are written before countDown, so a thread released by await sees
            // both.
            this.done.countDown();
            // Listeners are copied and run outside the lock, so a listener that calls back into
            // this future does not run while the lock is held.
            run = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The wrapper hands the listener to its executor; it is the wrapper that is queued or run.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            // Checking and adding under the lock that complete uses means each listener is either
            // in the list before it is copied or runs here, never lost.
            if (this.done.getCount() != 0) {
                this.listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return this.done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        this.done.await();
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        // Once the timed wait has passed, the untimed get returns without blocking.
        return get();
    }
}
