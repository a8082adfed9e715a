/*
 * Collects the view model's pageStateFlow for the viewer page and sends each value to a
 * DocumentStateCollector in case 1, which treats each value as a uri string to open. The code
 * treats collect as never returning: if the end of the body is reached, it throws
 * KotlinNothingValueException instead of returning a value. invoke builds a fresh instance, starts
 * it and reports the suspended marker.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class ObserveSecondFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PDFViewerPage this$0;

    public ObserveSecondFlowCoroutine(PDFViewerPage pDFViewerPage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFViewerPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveSecondFlowCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveSecondFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                int i = PDFViewerPage.DEFAULT_FLAG;

                PDFViewerPage pDFViewerPage = this.this$0;
                PdfViewerViewModel viewModel = pDFViewerPage.getViewModel();

                FlowCollector flowCollector = new DocumentStateCollector(pDFViewerPage, 1);
                // The label is set before collect, so a resume enters case 1. Values are handled
                // inside collect by the collector, not through this switch.
                this.label = 1;
                // While collect is suspended, the marker is returned and the coroutine stays
                // parked as strings flow to the collector.
                if (viewModel.pageStateFlow.collect(flowCollector, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new kotlin.KotlinNothingValueException();
    }
}
