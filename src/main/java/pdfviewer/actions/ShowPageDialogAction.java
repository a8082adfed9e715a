/*
 * Starts a page load through PageLoader for the viewer, wrapping the captured event callback in an
 * AdCallback and attaching the view model's event params. It has no suspension point, so
 * invokeSuspend runs once from top to bottom and returns Unit.
 */
package pdfviewer.actions;

import app.animation.AdCallback;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class ShowPageDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $onEvent;
    public final PDFViewerPage this$0;

    public ShowPageDialogAction(PDFViewerPage pDFViewerPage, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = pDFViewerPage;
        this.$onEvent = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowPageDialogAction(this.this$0, this.$onEvent, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowPageDialogAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PDFViewerPage pDFViewerPage = this.this$0;
        String decode = strings.StringDecoder.decode("");
        // The AdCallback receives the caller's function, the page and the constant 2.
        AdCallback adCallback = new AdCallback(this.$onEvent, this.this$0, 2);
        int i = PDFViewerPage.DEFAULT_FLAG;
        // 24 marks the arguments that fall back to their defaults
        PageLoader.loadInto$default(PageLoader.DEFAULT, pDFViewerPage, decode, adCallback, 0, null, this.this$0.getViewModel().buildEventParams(), 24);
        return kotlin.Unit.INSTANCE;
    }
}
