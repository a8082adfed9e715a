/*
 * Coroutine body that deletes a list of request ids from the shared RequestDatabase through
 * deleteRequests. It uses the SuspendLambda state machine: state 0 issues the delete, and if the
 * delete suspends, the coroutine resumes in state 1. That state only rethrows a failure before
 * completing with Unit.
 */
package app.pelvaro;

import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to deleteRequests as given; this class does not copy the list.
     */
    public final List ids;

    public int state;

    public RequestDeleteJob(List list, Continuation continuation) {
        super(2, continuation);
        this.ids = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the same id list into the new instance and ignores the value argument.
        return new RequestDeleteJob(this.ids, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestDeleteJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            RequestDatabase value = (RequestDatabase) RequestDatabase.instance.getValue();
            this.state = 1;
            // Any result other than COROUTINE_SUSPENDED means the delete finished at once, and the
            // job completes without a resume.
            if (value.deleteRequests(this.ids, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
