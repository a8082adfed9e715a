/*
 * Refreshes the file info of one captured DocumentItem through UiUtils.refreshFileInfo in a
 * coroutine and returns Unit when the refresh completes. Its label field gives a two-state resume.
 * State 0 starts the refresh, state 1 follows a suspension and only rethrows a failure, and any
 * other state throws IllegalStateException.
 */
package pdfviewer.actions;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;

public final class ProcessCurrentJobAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction and carried into each copy that create makes.
     */
    public final DocumentItem $current;
    public int label;

    public ProcessCurrentJobAction(DocumentItem documentItem, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$current = documentItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ProcessCurrentJobAction(this.$current, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ProcessCurrentJobAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // Advancing the label first means a resume after suspension does not start a second
            // refresh.
            this.label = 1;
            if (UiUtils.refreshFileInfo(this.$current, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
