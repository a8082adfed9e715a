/*
 * Pushes the captured flag into the settings of the view model's current document through
 * UiUtils.updateFileSettings, passing false as the third argument. The document is read only when
 * the coroutine first runs, so this instance does not see a document that is set later.
 */
package pdfviewer.actions;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;

public final class HandleFlaggedJobAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create copies this into each new instance, and it is passed unchanged as the second
     * argument.
     */
    public final boolean $flag;
    public int label;
    public final PdfViewerViewModel this$0;

    public HandleFlaggedJobAction(PdfViewerViewModel pdfViewerViewModel, boolean z, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = pdfViewerViewModel;
        this.$flag = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new HandleFlaggedJobAction(this.this$0, this.$flag, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((HandleFlaggedJobAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            DocumentItem currentJob = this.this$0.getCurrentJob();
            // With no current document the coroutine ends at once with Unit, without suspending
            // and without touching any settings.
            if (currentJob == null) {
                return kotlin.Unit.INSTANCE;
            }
            // Set before the suspending call so that a resume goes to the throwOnFailure branch
            // rather than reading the document again.
            this.label = 1;
            if (UiUtils.updateFileSettings(currentJob, this.$flag, false, this) == coroutineSingletons) {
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
