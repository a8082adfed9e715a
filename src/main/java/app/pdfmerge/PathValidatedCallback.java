package app.pdfmerge;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialog;

import app.coroutines.CancellableContinuation;
import app.coroutines.LoadCallback;

import app.fileops.PdfDocumentHolder;

import app.lang.ResultHelper;
import app.lang.Unit;

import app.functions.StringAction;

public final class PathValidatedCallback implements StringAction {
    public final PdfDocumentHolder checker;
    public final DocumentItem item;
    public final LoadCallback continuation;
    public final PasswordDialog loader;

    public PathValidatedCallback(PdfDocumentHolder pdfDocumentHolder, PasswordDialog passwordDialog, DocumentItem documentItem, CancellableContinuation cancellableContinuation) {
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
            this.item.password = str;
            int i = ResultHelper.initMarker;
            this.continuation.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
