/*
 * Coroutine that waits 100 milliseconds and then asks the viewer to launch the stored callback in
 * its scope, wrapped in a CallbackDispatcher with id 9. Label 1 is set before the delay, so when
 * the delay suspends, the resumed call enters the branch that only rethrows a failure and then
 * falls through to the launch. Any other label throws IllegalStateException.
 */
package pdfviewer.actions;

import app.sync2.CallbackDispatcher;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class PdfViewerDelayedCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{

    public int label;
    public final PDFViewerPage viewer;
    /**
     * Zero-argument action run after the delay. create passes it, with the viewer, to each new
     * instance.
     */
    public final Function0 callback;

    public PdfViewerDelayedCoroutine(PDFViewerPage pDFViewerPage, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.viewer = pDFViewerPage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((PdfViewerDelayedCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PdfViewerDelayedCoroutine(this.viewer, this.callback, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The callback is only launched after this delay has completed, so it starts at least
            // 100 ms after the coroutine begins.
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        CallbackDispatcher dispatcher = new CallbackDispatcher(this.callback, 9);
        int flag = PDFViewerPage.DEFAULT_FLAG;
        this.viewer.launchInScope(dispatcher);
        return Unit.INSTANCE;
    }
}
