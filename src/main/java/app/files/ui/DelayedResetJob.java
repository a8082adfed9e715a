/*
 * Coroutine body that waits 40 ms, then dismisses the fragment's popup window if one exists and
 * calls showPopup(false). StateCollector launches it in the fragment's scope whenever a permission
 * state or navigation event arrives while the profile view model reports the popup as visible.
 * Unlike the collection jobs, it finishes and returns Unit.
 */
package app.files.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.popup.PopupController;

import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class DelayedResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it; other values throw.
     */
    public int label;
    public final /* synthetic */ FileListFragment this$0;

    public DelayedResetJob(FileListFragment fileListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedResetJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's own result, so the caller sees either the suspension marker or Unit
        // once the reset has run.
        return ((DelayedResetJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When the delay suspends, the later resume arrives with label 1 and falls through to
            // the dismissal below.
            if (DelayKt.delay(40L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FileListFragment fileListFragment = this.this$0;
        PopupController popupController = fileListFragment.popupWindow;
        // popupWindow may be null when no popup was created; showPopup(false) still runs in that
        // case.
        if (popupController != null) {
            popupController.dismiss();
        }
        fileListFragment.showPopup(false);
        return Unit.INSTANCE;
    }
}
