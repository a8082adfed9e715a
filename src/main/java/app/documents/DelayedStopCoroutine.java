/*
 * Waits for the poll interval from the default settings extras, then shows the fragment's loading
 * dialog once if the fragment has one. Because the delay is a suspending call, the body runs in
 * two steps: state 0 reads the interval and starts the delay, and state 1 resumes after it to show
 * the dialog.
 */
package app.documents;

import app.list.DocumentListFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.settings2.SettingsStore;

import app.dialogs.AnimatedLoadingDialog;
import kotlinx.coroutines.DelayKt;

public final class DelayedStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentListFragment fragment;

    public DelayedStopCoroutine(DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies the fragment reference into a fresh instance whose state is 0, so each
        // launch runs from the start.
        return new DelayedStopCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedStopCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnimatedLoadingDialog animatedLoadingDialog;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The interval is read when the coroutine first runs, not at construction. A value of
            // 0 or below makes delay return at once without suspending.
            long delayMillis = SettingsStore.DEFAULT.settings.getExtras().pollInterval;
            this.state = 1;
            if (DelayKt.delay(delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This point is reached both when delay finished without suspending and on resume. The
        // dialog field is read only now, so it reflects whatever the fragment holds after the
        // wait.
        animatedLoadingDialog = this.fragment.dialog;
        if (animatedLoadingDialog != null) {
            animatedLoadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
