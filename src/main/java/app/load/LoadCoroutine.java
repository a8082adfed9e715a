/*
 * A suspend lambda that emits true once into a view model's shared events flow; PdfCoroutine and
 * ExportCoroutine reuse it with their own view models' flows. invoke builds a fresh copy bound to
 * the caller's continuation and runs invokeSuspend. That method is a two-state machine driven by
 * label.
 */
package app.load;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import strings.StringDecoder;

// An animation ended: tell the page through its view model's events (the load, PDF and export pages)
public class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the emit and 1 after it; any other value reaching invokeSuspend is rejected.
     */
    public int label;
    public final MutableSharedFlow<Boolean> events;

    public LoadCoroutine(LoadViewModel host, Continuation continuation) {
        this(host.events, continuation);
    }

    protected LoadCoroutine(MutableSharedFlow<Boolean> events, Continuation continuation) {
        super(2, continuation);
        this.events = events;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the flow and the new continuation carry over.
        return new LoadCoroutine(this.events, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(value);
            this.label = 1;
            // emit can suspend until subscribers take the value; returning the marker yields, and
            // the resume re-enters with label 1.
            if (this.events.emit(Boolean.TRUE, this) == suspended) {
                return suspended;
            }
        } else if (this.label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // Resumed after the emit: a failure delivered instead of a result is rethrown here.
            ResultKt.throwOnFailure(value);
        }
        return Unit.INSTANCE;
    }
}
