package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.facebook.appevents.j_2;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import app.dialogs.ProgressDialogFragment;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import app.loader.PageLoader;

public final class PdfViewerLoadCoroutine extends SuspendLambda implements CoroutineBlock {

    public final PDFViewerPage viewer;

    public PdfViewerLoadCoroutine(PDFViewerPage pDFViewerPage, Continuation2 continuation) {
        super(2, continuation);
        this.viewer = pDFViewerPage;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PdfViewerLoadCoroutine(this.viewer, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PdfViewerLoadCoroutine coroutine = (PdfViewerLoadCoroutine) create((CoroutineScope) p0, (Continuation2) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j_2.I(obj);
        PageLoader pageLoader = PageLoader.DEFAULT;
        PDFViewerPage viewer = this.viewer;
        PageLoader.loadInto(pageLoader, PDFViewerPage.getBinding(viewer).container, viewer.getViewModel().loadParams, new ProgressDialogFragment(), 0, null, viewer.getViewModel().getOriginalPath(), 24);
        return Unit.INSTANCE;
    }
}
