/*
 * Runs after a typed password has been accepted for a DocumentItem. It builds a PdfActionLambda in
 * case 1 from the page, the validating holder, the item and the password, and hands it to the
 * page's launchInScope. The body never suspends, so invokeSuspend runs straight through, and both
 * invoke and invokeSuspend return Unit.
 */
package pdfviewer.actions;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import kotlin.coroutines.Continuation;
import app.core.holder.DocumentItem;
import app.fileops.PdfDocumentHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OpenDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentItem $item;
    public final String $password;
    public final PdfDocumentHolder $validator;
    public final PDFViewerPage this$0;

    public OpenDocumentCoroutine(PDFViewerPage pDFViewerPage, PdfDocumentHolder pdfDocumentHolder, DocumentItem documentItem, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFViewerPage;
        this.$validator = pdfDocumentHolder;
        this.$item = documentItem;
        this.$password = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies all four captured values, so every instance opens the same item with the
        // same password and holder.
        return new OpenDocumentCoroutine(this.this$0, this.$validator, this.$item, this.$password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenDocumentCoroutine coroutine = (OpenDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // When case 1 is invoked with a Boolean, it closes this holder and applies the item with
        // this password as the page's document source. The holder therefore stays open until that
        // action runs.
        PdfActionLambda action = new PdfActionLambda(this.$validator, this.this$0, this.$item, this.$password);
        int i = PDFViewerPage.DEFAULT_FLAG;
        this.this$0.launchInScope(action);
        return Unit.INSTANCE;
    }
}
