/*
 * Handles a password typed into a dialog for one document of a list page. invoke checks it through
 * the loader and reports the outcome to the dialog. When it is accepted, invoke reopens the file
 * at the loader's path with that password and leaves the result to DisableResultHandler.
 */
package app.callbacks;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment;
import app.documents.DisableResultHandler;
import app.fileops.PdfDocumentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Remove-password step of a list page: checks the typed password, then clears it from the document.
public final class PasswordRemoveHandler implements Function1 {
    public final PdfDocumentHolder loader;
    public final PasswordDialogFragment dialog;
    public final BaseListFragment fragment;
    public final DocumentItem item;
    public final Function0 onDone;

    public PasswordRemoveHandler(PdfDocumentHolder pdfDocumentHolder, PasswordDialogFragment passwordDialogFragment, BaseListFragment baseListFragment, DocumentItem documentItem, Function0 onDone) {
        this.loader = pdfDocumentHolder;
        this.dialog = passwordDialogFragment;
        this.fragment = baseListFragment;
        this.item = documentItem;
        this.onDone = onDone;
    }

    /**
     * The argument must be the typed String; a rejected password only reaches the dialog as
     * toggleSpinner(false) and opens nothing.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        boolean flag = this.loader.authenticate(str);
        this.dialog.toggleSpinner(flag);
        if (flag) {
            // requireActivity throws if the fragment is no longer attached when the password is
            // accepted.
            this.loader.openWithPassword(this.fragment.requireActivity(), str, this.loader.path, new DisableResultHandler(this.item, this.loader, this.onDone, this.dialog, 0));
        }
        return Unit.INSTANCE;
    }
}
