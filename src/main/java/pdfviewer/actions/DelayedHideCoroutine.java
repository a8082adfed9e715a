/*
 * Waits 40 milliseconds, then dismisses the viewer page's popup menu if one exists and hides the
 * options menu through PDFViewerPage.showOptionsMenu. The label field records where to resume: 0
 * starts the wait, 1 continues after the delay resumes, and any other value throws. create copies
 * the page reference into a fresh instance, and invoke builds one and runs it from the start.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import popupmenu.MenuPopup;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class DelayedHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PDFViewerPage this$0;

    public DelayedHideCoroutine(PDFViewerPage pDFViewerPage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFViewerPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedHideCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedHideCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // When delay suspends, the suspended marker is returned and the body is resumed
                // later with label 1. If delay returns at once, the break falls through to the
                // hide steps below.
                if (DelayKt.delay(40L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        MenuPopup popupMenu = this.this$0.popupMenu;
        // The popup field can be null when no menu was created, so dismiss runs only on a present
        // menu.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        PDFViewerPage.showOptionsMenu(this.this$0, false);
        return Unit.INSTANCE;
    }
}
