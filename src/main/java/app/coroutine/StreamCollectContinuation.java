/*
 * Keeps the suspended state of the static Flow.run. The partial result (a Serializable) and the
 * Iterator in use are saved, so collection resumes at the same element.
 */
package app.coroutine;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import shared.Flow;

public final class StreamCollectContinuation extends ContinuationImpl {
    public Serializable L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final Flow this$0;

    public StreamCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // run is static, so the owning Flow is passed explicitly, with two nulls and this
        // continuation.
        return Flow.run(this.this$0, null, null, this);
    }
}
