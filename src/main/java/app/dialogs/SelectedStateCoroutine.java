/*
 * Coroutine body that passes the row item, the view's selected flag and true to
 * UiUtils.updateFileSettings and waits for it. It uses Kotlin's suspend state machine: state 0
 * reads the flag and makes the call, and state 1 resumes and finishes.
 */
package app.dialogs;

import android.view.View;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentRowDelegate dialog;
    public final View view;

    public SelectedStateCoroutine(DocumentRowDelegate dialog, View view, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a new instance per invocation that shares the dialog and view but has its own
        // state.
        return new SelectedStateCoroutine(this.dialog, this.view, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SelectedStateCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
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
            // Read once, before any suspension. For example, a selected view sends true, and later
            // changes to the view during the wait are not passed on.
            boolean isSelected = this.view.isSelected();
            this.state = 1;
            if (UiUtils.updateFileSettings(item, isSelected, true, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Unlike DismissCoroutine, finishing here does not dismiss the dialog.
        return Unit.INSTANCE;
    }
}
