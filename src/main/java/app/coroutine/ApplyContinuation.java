/*
 * Keeps the suspended state of Store.apply between resumptions. The L$ fields hold saved locals,
 * label holds the resume point and result holds the value delivered on resume.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public Store L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final Store this$0;

    public ApplyContinuation(Store store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed continuation rather than
        // one passed in by a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.apply(this, null, null);
    }
}
