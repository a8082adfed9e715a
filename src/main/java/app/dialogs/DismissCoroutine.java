/*
 * Coroutine body that awaits UiUtils.updateFileSettings for the row's item with the arguments
 * false and true, then dismisses the row's dialog. It follows Kotlin's suspend state machine:
 * state 0 starts the call, and state 1 resumes after it.
 */
package app.dialogs;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentRowDelegate dialog;

    public DismissCoroutine(DocumentRowDelegate dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Builds a fresh instance for the given continuation and runs it from the start, so each
        // invocation has its own state.
        return ((DismissCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            DocumentRowDelegate dialog = this.dialog;
            DocumentItem item = dialog.item;
            // Set before the call so that, if the call suspends, resumption enters the state 1
            // branch instead of calling again.
            this.state = 1;
            if (UiUtils.updateFileSettings(item, false, true, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached directly when the call finished without suspending, or on resume; a failed call
        // throws in throwOnFailure first, so the dialog is not dismissed.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
