/*
 * Confirm handler for the password dialog. It tries the entered password on the document holder
 * and reports the outcome to the dialog through setCompleted. On success it closes the holder,
 * stores the password on the document item, and resumes the waiting coroutine with true. On
 * failure the coroutine stays suspended.
 */
package app.pdfmerge;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialog;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import app.fileops.PdfDocumentHolder;

import app.lang.ResultHelper;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PathValidatedCallback implements Function1 {
    public final PdfDocumentHolder checker;
    public final DocumentItem item;
    public final Continuation continuation;
    public final PasswordDialog loader;

    public PathValidatedCallback(PdfDocumentHolder pdfDocumentHolder, PasswordDialog passwordDialog, DocumentItem documentItem, CancellableContinuationImpl cancellableContinuation) {
        this.checker = pdfDocumentHolder;
        this.loader = passwordDialog;
        this.item = documentItem;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object password) {
        String str = (String) password;
        PdfDocumentHolder pdfDocumentHolder = this.checker;
        boolean authenticate = pdfDocumentHolder.authenticate(str);
        this.loader.setCompleted(authenticate);
        if (authenticate) {
            pdfDocumentHolder.close();
            // ValidateAllCoroutine checks item.password first, so a stored password lets this item
            // pass later without another prompt.
            this.item.password = str;
            int i = ResultHelper.initMarker;
            this.continuation.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
