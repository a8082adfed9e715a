package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import app.continuation.Continuation;
import app.flow.FlowCollector;
import app.functions.CoroutineBlock;
import app.intrinsics.CoroutineSingletons;
import app.lambda.SuspendLambda;
import app.lang.Unit;
import app.scope.CoroutineScope;
import app.strings.StringDecoder;

public final class ObserveSecondFlowCoroutine extends SuspendLambda implements CoroutineBlock {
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
                com.facebook.appevents.j_2.I(obj);
                int i = PDFViewerPage.DEFAULT_FLAG;

                PDFViewerPage pDFViewerPage = this.this$0;
                PdfViewerViewModel viewModel = pDFViewerPage.getViewModel();

                FlowCollector flowCollector = new DocumentStateCollector(pDFViewerPage, 1);
                this.label = 1;
                if (viewModel.pageStateFlow.collect(flowCollector, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                com.facebook.appevents.j_2.I(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new androidx.fragment.app.a0_2();
    }
}
