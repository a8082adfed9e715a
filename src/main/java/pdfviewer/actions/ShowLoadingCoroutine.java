/*
 * Shows a dialog and then runs a PdfSearchCoroutine for the given path on the background
 * dispatcher, suspending until the search completes. The search receives the same dialog, viewer
 * and path. The label follows the usual state-machine pattern, and any label other than 0 or 1
 * throws IllegalStateException.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import app.dialogs.CenteredDialog;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Path to search. create passes it, with the dialog and viewer, to each new instance.
     */
    public final String path;
    public final CenteredDialog dialog;
    public final PDFViewerPage viewer;
    public int label;

    public ShowLoadingCoroutine(CenteredDialog dialog, PDFViewerPage pdfViewerPage, String path, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.viewer = pdfViewerPage;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingCoroutine(this.dialog, this.viewer, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The dialog is shown before the switch to the background dispatcher, so it is already
            // visible while the search runs off the calling context.
            this.dialog.show();
            CoroutineDispatcher b = Dispatchers.background;
            PdfSearchCoroutine search = new PdfSearchCoroutine(this.dialog, this.viewer, this.path, null);
            this.label = 1;
            // Label 1 is set first, so that when withContext suspends, the resumed call skips
            // showing the dialog again and only checks for a failure.
            if (BuildersKt.withContext(b, search, this) == coroutineSingletons) {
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
