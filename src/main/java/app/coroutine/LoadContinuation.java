/*
 * Keeps the suspended state of the static Store.load. A Node and the store are saved in L$ fields
 * so loading can continue after a suspension.
 */
package app.coroutine;

import core.Node;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Store L$1;
    public Node L$2;
    public int label;
    public Object result;
    public final Store this$0;

    public LoadContinuation(Store store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // load is static, so the owning store is passed explicitly, along with null and this
        // continuation.
        return Store.load(this.this$0, null, this);
    }
}
