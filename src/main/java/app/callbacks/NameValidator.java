/*
 * Callback for password entry: it checks the typed password against the PDF holder and reports the
 * result to the dialog. On success it closes the holder, stores the password on the item and
 * passes the item to onValid. All three kind branches run the same steps; kind only changes which
 * host class constant is read, so every kind behaves the same way.
 */
package app.callbacks;

import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialog;
import app.list.DocumentListFragment;
import app.fileops.PdfDocumentHolder;
import app.hub.ui.SearchFragment;
import document.media.DocumentMediaFetcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NameValidator implements Function1 {
    public final PdfDocumentHolder validator;
    public final PasswordDialog view;
    public final DocumentItem state;
    /**
     * Runs only after a successful check, and receives the item with its password already set.
     */
    public final Function1 onValid;
    public final int kind;

    public NameValidator(PdfDocumentHolder pdfDocumentHolder, PasswordDialog passwordDialog, DocumentItem documentItem, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.validator = pdfDocumentHolder;
        this.view = passwordDialog;
        this.state = documentItem;
        this.onValid = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 action = this.onValid;
        DocumentItem documentItem = this.state;
        PasswordDialog passwordDialog = this.view;
        PdfDocumentHolder pdfDocumentHolder = this.validator;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int i = BaseListFragment.DEFAULT_MODE;
                boolean z = pdfDocumentHolder.authenticate(str);
                // setCompleted gets the result in both cases; on a wrong password the holder stays
                // open, so the next attempt can authenticate against it again.
                passwordDialog.setCompleted(z);
                if (z) {
                    pdfDocumentHolder.close();
                    // The item is changed in place, so anyone holding the same DocumentItem sees
                    // the verified password.
                    documentItem.password = str;
                    action.invoke(documentItem);
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                int i2 = DocumentListFragment.DEFAULT_MODE;
                boolean z2 = pdfDocumentHolder.authenticate(str2);
                passwordDialog.setCompleted(z2);
                if (z2) {
                    pdfDocumentHolder.close();
                    documentItem.password = str2;
                    action.invoke(documentItem);
                }
                return unit;
            default:
                String str3 = (String) obj;
                DocumentMediaFetcher companion = SearchFragment.companion;
                boolean z3 = pdfDocumentHolder.authenticate(str3);
                passwordDialog.setCompleted(z3);
                if (z3) {
                    pdfDocumentHolder.close();
                    documentItem.password = str3;
                    action.invoke(documentItem);
                }
                return unit;
        }
    }
}
