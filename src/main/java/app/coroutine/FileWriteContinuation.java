/*
 * Keeps the suspended state of Store.writeFile. The target File and two FileOutputStream locals
 * are saved in L$ fields so the write and its stream handling can continue after resuming.
 */
package app.coroutine;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public Store L$0;
    public File L$1;
    public FileOutputStream L$2;
    public FileOutputStream L$3;
    public int label;
    public Object result;
    public final Store this$0;

    public FileWriteContinuation(Store store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the first argument is passed as null, and writeFile gets its state from this
        // object.
        return this.this$0.writeFile(null, this);
    }
}
