/*
 * Keeps the suspended state of LineReader.readLines. Only the label and the resume result are
 * saved.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLinesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LineReader this$0;

    public ReadLinesContinuation(LineReader lineReader, Continuation continuation) {
        super(continuation);
        this.this$0 = lineReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the first argument is passed as null, and readLines continues from this
        // object's label.
        return this.this$0.readLines(null, this);
    }
}
