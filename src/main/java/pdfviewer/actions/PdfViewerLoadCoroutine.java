/*
 * Coroutine body that loads the viewer's content into its container without suspending. It calls
 * PageLoader.loadInto with the default loader, the view model's load parameters and original path,
 * and a new progress dialog.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.dialogs.ProgressDialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.loader.PageLoader;

public final class PdfViewerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PDFViewerPage viewer;

    public PdfViewerLoadCoroutine(PDFViewerPage pDFViewerPage, Continuation continuation) {
        super(2, continuation);
        this.viewer = pDFViewerPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PdfViewerLoadCoroutine(this.viewer, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PdfViewerLoadCoroutine coroutine = (PdfViewerLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body once and returns Unit regardless of what invokeSuspend returns. The
        // body never suspends and keeps no label.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PageLoader pageLoader = PageLoader.DEFAULT;
        PDFViewerPage viewer = this.viewer;
        // A new ProgressDialogFragment is built on each run, so each load gets its own dialog.
        PageLoader.loadInto(pageLoader, PDFViewerPage.getBinding(viewer).container, viewer.getViewModel().loadParams, new ProgressDialogFragment(), 0, null, viewer.getViewModel().getOriginalPath(), 24);
        return Unit.INSTANCE;
    }
}
