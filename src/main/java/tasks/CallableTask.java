/*
 * Wraps an object as a Callable: call runs it when it is itself a Callable and otherwise returns
 * null. call doesn't use kind or owner.
 */
package tasks;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object callable;

    public CallableTask(int kind, Object owner, Object callable) {
        this.kind = kind;
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        if (this.callable instanceof Callable) {
            return ((Callable<?>) this.callable).call();
        }
        return null;
    }
}
