/*
 * Coroutine body that inserts one TimeRange into the shared RequestDatabase. It runs as a
 * SuspendLambda state machine: state 0 starts the insert, and if insertRequest suspends, the
 * coroutine resumes later in state 1, which only checks the result for failure. Each call to
 * invoke creates a fresh instance bound to the given continuation and runs it.
 */
package app.pelvaro;

import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import app.sync.TimeRange;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimeRange request;

    /**
     * 0 before the insert starts and 1 once it has been issued; any other value throws
     * IllegalStateException when the coroutine resumes.
     */
    public int state;

    public RequestCleanupJob(TimeRange request, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestCleanupJob(this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast but not used further; each call runs a new instance, so state
        // always starts at 0.
        return ((RequestCleanupJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resuming in state 1 rethrows any failure from the insert; otherwise the job
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            RequestDatabase value = (RequestDatabase) RequestDatabase.instance.getValue();
            // State is set before the call, so an insert that suspends resumes in the state 1
            // branch.
            this.state = 1;
            if (value.insertRequest(this.request, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
