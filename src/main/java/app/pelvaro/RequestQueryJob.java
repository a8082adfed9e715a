/*
 * Coroutine body that loads requests from the shared RequestDatabase for the entry's time and
 * appends them to the entry's requests list. State 0 reads entry.time and calls getRequests. The
 * list either comes straight back or, after a suspension, arrives as the resume result in state 1.
 * On both paths a non-null list is then copied into entry.requests.
 */
package app.pelvaro;

import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RequestQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the query time and receives the results in its requests list.
     */
    public final RequestEntry entry;

    public int state;

    public RequestQueryJob(RequestEntry entry, Continuation continuation) {
        super(2, continuation);
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestQueryJob(this.entry, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestQueryJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
            // After a resume, the result object is the list that getRequests returned.
            list = (List) result;
        } else {
            ResultKt.throwOnFailure(result);
            RequestDatabase value = (RequestDatabase) RequestDatabase.instance.getValue();
            // The time is read when the query starts, so a later change to entry.time does not
            // affect this query.
            long time = this.entry.time;
            this.state = 1;
            result = value.getRequests(time, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            list = (List) result;
        }
        // A null list adds nothing; results are appended to what entry.requests already holds
        // rather than replacing it.
        if (list != null) {
            ArrayList arrayList = this.entry.requests;
            CollectionsKt.toCollection(list, arrayList);
        }
        return Unit.INSTANCE;
    }
}
