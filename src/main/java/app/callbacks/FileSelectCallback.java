/*
 * Removes the password from a locked PDF in two steps, with one class serving as two callbacks
 * chosen by kind. Kind 0 receives the typed password, checks it against the document and reports
 * whether it is valid to the dialog. If the password is valid, it starts removal with a kind 1
 * instance as the completion callback. Kind 1 receives whether removal worked: on success it
 * clears the item's lock and password, shows a toast and reloads the list, and in either outcome
 * it closes the document, runs onDone and dismisses the dialog.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment;
import app.fileops.PdfDocumentHolder;
import app.common.util.UiUtils;

import com.zalvifen.hubhub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileSelectCallback implements Function1 {
    /**
     * Set by the constructor rather than passed in: the first constructor gives 0 and the second
     * gives 1, and the two take their parameters in different orders.
     */
    public final int kind;
    public final PdfDocumentHolder gallery;
    public final PasswordDialogFragment dialog;
    public final BaseListFragment fragment;
    public final DocumentItem file;
    public final Function0 onDone;

    public FileSelectCallback(PdfDocumentHolder pdfDocumentHolder, PasswordDialogFragment passwordDialogFragment, BaseListFragment baseListFragment, DocumentItem documentItem, DialogDismissAction dialogDismissAction) {
        this.kind = 0;
        this.gallery = pdfDocumentHolder;
        this.dialog = passwordDialogFragment;
        this.fragment = baseListFragment;
        this.file = documentItem;
        this.onDone = dialogDismissAction;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseListFragment fragment = this.fragment;
        PasswordDialogFragment dialog = this.dialog;
        PdfDocumentHolder pdf = this.gallery;
        switch (kind) {
            case 0:
                DocumentItem file = this.file;
                Function0 onDone = this.onDone;
                String password = (String) value;
                // An invalid password only updates the dialog, which stays open so the user can
                // try again.
                boolean passwordValid = pdf.checkPassword(password);
                dialog.setPasswordValid(passwordValid);
                if (passwordValid) {
                    FragmentActivity activity = fragment.requireActivity();
                    // The second constructor builds the kind 1 callback, which pdf.removePassword
                    // later invokes with a Boolean result.
                    FileSelectCallback next = new FileSelectCallback(file, fragment, pdf, onDone, dialog);
                    pdf.removePassword(activity, password, pdf.document, next);
                }
                break;
            default:
                boolean removed = (Boolean) value;
                if (removed) {
                    DocumentItem file2 = this.file;
                    // Clears the lock state on the item object itself before the list is reloaded.
                    file2.locked = false;
                    file2.password = "";
                    UiUtils.showToast(R.string.o8);
                    fragment.getViewModel().reload();
                } else {
                    UiUtils.showToast(R.string.f2);
                }
                // This cleanup runs whether or not removal worked: the document is closed first,
                // then onDone runs, then the dialog is dismissed.
                pdf.close();
                this.onDone.invoke();
                dialog.dismiss();
                break;
        }
        return unit;
    }

    /**
     * Kind 1 constructor; it accepts any Function0 as onDone, while the kind 0 constructor
     * requires a DialogDismissAction.
     */
    public FileSelectCallback(DocumentItem documentItem, BaseListFragment baseListFragment, PdfDocumentHolder pdfDocumentHolder, Function0 callback, PasswordDialogFragment passwordDialogFragment) {
        this.kind = 1;
        this.file = documentItem;
        this.fragment = baseListFragment;
        this.gallery = pdfDocumentHolder;
        this.onDone = callback;
        this.dialog = passwordDialogFragment;
    }
}
