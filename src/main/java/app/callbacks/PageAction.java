/*
 * Row-menu action for a document in a BaseListFragment, picked by kind. Kind 0 resets the ad
 * helper, starts a load activity for the item's path and closes the row dialog. Kind 1 unlocks a
 * copy of the item: it asks for a password through PasswordDialog and NameValidator only when the
 * stored one fails, then passes the copy to a ResultCallback. Any other kind shows a password
 * dialog. A protected file gets PasswordDialogFragment with PasswordRemoveHandler; an unprotected
 * one gets PasswordDialogFragment2 with ResultHandler, which applies a new password.
 */
package app.callbacks;

import androidx.fragment.app.FragmentManager;

import ad.listener.StartupInitializer;
import app.base.BaseDialogFragment;
import app.core.holder.DocumentItem;
import app.dialogs.DocumentRowDelegate;
import app.dialogs.PasswordDialog;
import app.dialogs.PasswordDialogFragment;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import app.main.tasks.MainLoadViewModel;
import coroutines.AdResultHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PageAction implements Function0 {
    public final DocumentItem item;
    public final DocumentRowDelegate dialog;
    public final int kind;

    public final BaseListFragment page;

    public PageAction(BaseListFragment fileListFragment, DocumentItem documentItem, DocumentRowDelegate rowDelegate, int i) {
        this.kind = i;
        this.page = fileListFragment;
        this.item = documentItem;
        this.dialog = rowDelegate;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        DocumentItem item = this.item;
        DocumentRowDelegate dialog = this.dialog;
        BaseListFragment page = this.page;

        switch (kind) {
            case 0: {
                String str = item.path;
                int i = BaseListFragment.DEFAULT_MODE;
                page.getViewModel();
                // The helper is reset before buildIntent is called on it with the one-path list.
                MainLoadViewModel.getAdHelper().reset();
                page.getViewModel();

                // The single path is wrapped in a list because buildIntent takes a list of paths.
                final List list = CollectionsKt.listOf(str);
                AdResultHandler.startActivity(MainLoadViewModel.getAdHelper().buildIntent(list), page.requireActivity(), false);
                dialog.dismiss();
                return unit;
            }
            case 1: {
                // The row dialog is not closed here; it is wrapped in DialogDismissAction and
                // passed with the fragment to the ResultCallback.
                DialogDismissAction itemClickListener = new DialogDismissAction(dialog, 1);
                int i2 = BaseListFragment.DEFAULT_MODE;

                BaseListFragment fileListFragment = page;

                fileListFragment.getClass();
                ResultCallback onDone2 = new ResultCallback(fileListFragment, itemClickListener, 0);

                // NameValidator updates and passes on the copy, not item, so a password written
                // there lands on the copy.
                DocumentItem documentItem = DocumentItem.copy(item);
                PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(documentItem.path);
                // Ask for the password only when the known one does not open the file
                if (pdfDocumentHolder.needsPassword() && !pdfDocumentHolder.authenticate(documentItem.password)) {
                    PasswordDialog passwordDialog = new PasswordDialog();
                    passwordDialog.fileName = documentItem.name;
                    passwordDialog.useLightBackground = false;
                    // On a correct password NameValidator closes the holder, sets the password on
                    // the copy and calls onDone2 with it.
                    passwordDialog.onConfirm = new NameValidator(pdfDocumentHolder, passwordDialog, documentItem, onDone2, 0);
                    passwordDialog.onDismiss = new StartupInitializer(8);
                    FragmentManager parentFragmentManager = fileListFragment.getParentFragmentManager();
                    passwordDialog.showDialog(parentFragmentManager);
                } else {
                    // No dialog will close the holder on this path, so it is closed here before
                    // onDone2 runs at once with the copy.
                    pdfDocumentHolder.close();
                    onDone2.invoke(documentItem);
                }
                return unit;
            }
            default: {
                DialogDismissAction itemClickListener2 = new DialogDismissAction(dialog, 0);

                int i3 = BaseListFragment.DEFAULT_MODE;

                page.getClass();
                PdfDocumentHolder pdfDocumentHolder2 = new PdfDocumentHolder(item.path);
                BaseDialogFragment passwordDialogFragment;
                // needsPassword decides which dialog appears; both get the same holder, item and
                // dismiss action, and both are shown on the parent fragment manager.
                if (pdfDocumentHolder2.needsPassword()) {
                    PasswordDialogFragment passwordDialogFragment3 = new PasswordDialogFragment();
                    passwordDialogFragment = passwordDialogFragment3;
                    passwordDialogFragment3.onPasswordSubmit = new PasswordRemoveHandler(pdfDocumentHolder2, passwordDialogFragment3, page, item, itemClickListener2);
                } else {
                    PasswordDialogFragment2 passwordDialogFragment5 = new PasswordDialogFragment2();
                    passwordDialogFragment = passwordDialogFragment5;
                    passwordDialogFragment5.onPasswordConfirmed = new ResultHandler(pdfDocumentHolder2, page, item, itemClickListener2, passwordDialogFragment5);
                }
                FragmentManager parentFragmentManager2 = page.getParentFragmentManager();
                passwordDialogFragment.showDialog(parentFragmentManager2);
                return unit;
            }
        }
    }
}
