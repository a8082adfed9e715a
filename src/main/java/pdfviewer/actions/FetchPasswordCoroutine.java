/*
 * Asks FileRepository.fetchPassword for a value under a fixed key and passes a PdfViewerCallback
 * built with case 2 to deliver the result to the viewer page. After that call, label 0 returns the
 * suspended marker, so completion comes only through a later resume with label 1. That resume
 * checks for failure and returns Unit.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.coroutines.Continuation;
import app.fileops.FileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class FetchPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PDFViewerPage this$0;

    public FetchPasswordCoroutine(PDFViewerPage pDFViewerPage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFViewerPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPasswordCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPasswordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                FileRepository fileRepository = FileRepository.INSTANCE;
                String key = StringDecoder.decode("");
                PdfViewerCallback pdfViewerCallback = new PdfViewerCallback(this.this$0, 2);
                // The label is set before the call, so any resume of this continuation enters case
                // 1.
                this.label = 1;
                fileRepository.fetchPassword(key, pdfViewerCallback, this);
                return obj2;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                // Any label other than 0 or 1 is an invalid resume and throws.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
