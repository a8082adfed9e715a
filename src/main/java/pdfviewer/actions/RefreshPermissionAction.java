/*
 * Asks the viewer's PDF view to check permission as a suspending step and returns Unit once the
 * check is done. The page is captured at construction, and its binding is fetched through
 * PDFViewerPage.bindingOf on the first run. The label field sends a resume to the branch that only
 * rethrows a failure.
 */
package pdfviewer.actions;

import databinding.PdfViewerBinding;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class RefreshPermissionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PDFViewerPage this$0;

    public RefreshPermissionAction(PDFViewerPage pDFViewerPage, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = pDFViewerPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new RefreshPermissionAction(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RefreshPermissionAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The binding is looked up when the coroutine first runs, not when it is constructed.
            PdfViewerBinding binding = PDFViewerPage.bindingOf(this.this$0);
            this.label = 1;
            if (binding.pdfView.checkPermission(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 means a resume in a state the coroutine never enters, so
            // it is rejected.
            throw new IllegalStateException(strings.StringDecoder.decode(""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
