/*
 * Keeps the suspended state of Store.collectEntries across suspensions. The typed L$ fields save
 * its locals, including an Operation and an Iterator, so a loop over entries can continue where it
 * paused.
 */
package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEntriesContinuation extends ContinuationImpl {
    public Store L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Operation L$4;
    public Iterator L$5;
    public int label;
    public Object result;
    public final Store this$0;

    public CollectEntriesContinuation(Store store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters collectEntries with this object, which then reads its saved locals
        // back.
        return this.this$0.collectEntries(this);
    }
}
