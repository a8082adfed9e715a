/*
 * Suspends until the user answers a password prompt for one document, then returns a Boolean. The
 * first resume builds a cancellable continuation and shows a non-cancelable PasswordDialog
 * labelled with the item's name. The dialog's confirm callback is PathValidatedCallback and its
 * dismiss callback is ResumeFalseCallback, and both can resume that continuation. The state-1
 * resume returns the value the callback delivered.
 */
package app.pdfmerge;

import androidx.fragment.app.FragmentActivity;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialog;

import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import app.fileops.PdfDocumentHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PdfDocumentHolder checker;
    public final DocumentItem item;
    public final PDFCombinePreviewPage page;

    public CheckItemCoroutine(PDFCombinePreviewPage pDFCombinePreviewPage, PdfDocumentHolder pdfDocumentHolder, DocumentItem documentItem, Continuation continuation2) {
        super(2, continuation2);
        this.page = pDFCombinePreviewPage;
        this.checker = pdfDocumentHolder;
        this.item = documentItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        PdfDocumentHolder holder = this.checker;
        DocumentItem item = this.item;
        return new CheckItemCoroutine(this.page, holder, item, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CheckItemCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            } else {
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            int flag = PDFCombinePreviewPage.DEFAULT_FLAG;
            FragmentActivity activity = this.page;
            activity.getClass();
            // The continuation wraps this coroutine as intercepted by its dispatcher, so a dialog
            // callback can later resume it with the answer.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
            // This must run before getResult so the continuation is tied to the parent job's
            // cancellation.
            continuation.initCancellability();
            PasswordDialog dialog = new PasswordDialog();
            DocumentItem item = this.item;
            dialog.fileName = item.name;
            // Back presses and outside touches cannot close the dialog, so only a confirm or a
            // dismiss ends the wait.
            dialog.setCancelable(false);
            dialog.onConfirm = new PathValidatedCallback(this.checker, dialog, item, continuation);
            // A dismissal resumes with false. A confirm with a wrong password does not resume, so
            // the wait continues.
            dialog.onDismiss = new ResumeFalseCallback(continuation);
            dialog.showDialog(activity.getSupportFragmentManager());
            // Returns the suspended marker while no answer has arrived. If a callback has already
            // resumed, it returns the Boolean directly.
            result = continuation.getResult();
            if (result == suspended) {
                return suspended;
            }
        }

        return result;
    }
}
