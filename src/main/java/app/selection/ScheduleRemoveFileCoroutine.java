/*
 * Moves to the main dispatcher and runs RemoveFileCoroutine in that context, so the adapter's
 * items list and notifier are changed on the main thread. SelectResultCallback launches it in the
 * password dialog's lifecycle scope. The first entry sets label to 1 before withContext and
 * returns the suspended marker if it suspends. A resume with label 1 checks only for failure, and
 * both paths end in Unit.
 */
package app.selection;

import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;
import kotlin.ResultKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.holder.DocumentItem;

import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class ScheduleRemoveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SingleSelectPage page;
    public final DocumentItem item;

    public ScheduleRemoveFileCoroutine(SingleSelectPage singleSelectPage, DocumentItem documentItem, Continuation continuation) {
        super(2, continuation);
        page = singleSelectPage;
        item = documentItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleRemoveFileCoroutine(page, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScheduleRemoveFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i10 = label;
        if (i10 != 0) {
            if (i10 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // Passing null is fine here because withContext goes through create, which makes a new
            // RemoveFileCoroutine carrying the continuation it is given.
            RemoveFileCoroutine removeFileCoroutine = new RemoveFileCoroutine(page, item, null);
            this.label = 1;
            // Only suspension matters here; whatever RemoveFileCoroutine returns is ignored.
            if (BuildersKt.withContext(mainDispatcher, removeFileCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
