/*
 * Coroutine that suspends until the viewer's PDF view reports it is ready and then finishes with
 * Unit. Label 0 gets the binding and sets label 1 before calling waitUntilReady, so a suspended
 * wait resumes into the label 1 branch, which only rethrows a failed result. Any other label
 * throws IllegalStateException.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import databinding.PdfViewerBinding;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import strings.StringDecoder;

public final class PdfViewerWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 before waiting, 1 once waitUntilReady has been called.
     */
    public int label;
    public final PDFViewerPage viewer;

    public PdfViewerWaitCoroutine(PDFViewerPage pDFViewerPage, Continuation continuation) {
        super(2, continuation);
        this.viewer = pDFViewerPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies only the viewer, so each new instance starts at label 0.
        return new PdfViewerWaitCoroutine(this.viewer, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfViewerWaitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PdfViewerBinding binding = PDFViewerPage.getBinding(this.viewer);
            this.label = 1;
            if (binding.pdfView.waitUntilReady(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
