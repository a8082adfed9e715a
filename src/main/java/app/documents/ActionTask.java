/*
 * Runs one of three document-row actions when invoked as a no-argument function, picking the
 * branch from the kind fixed at construction. Kind 0 refreshes the repository, looks up the row's
 * document by path, starts an activity for it, and then dismisses the row delegate. Kind 1 works
 * on a copy of the item and opens it as a PDF holder. It then either asks for a password or passes
 * the copy straight to a result callback. Any other kind shows one of two dialog fragments,
 * depending on whether the PDF needs a password.
 */
package app.documents;

import app.list.DocumentListFragment;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import ei.AppIntents;

import kotlin.Unit;

import app.dialogs.DocumentRowDelegate;
import app.dialogs.PasswordDialog;
import app.dialogs.PasswordDialogFragment;
import app.dialogs.PasswordDialogFragment2;

import app.callbacks.DialogDismissAction;
import app.callbacks.NameValidator;
import app.callbacks.ResultCallback;

import pdfviewer.actions.ActionProvider;

import app.fileops.PdfDocumentHolder;

import app.base.BaseDialogFragment;

import app.core.holder.DocumentItem;

import app.context.AppContext;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Every field is final and set once in the constructor; invoke only reads them, so one instance
 * always performs the same action on the same row.
 */
public final class ActionTask implements Function0 {
    public final int kind;
    public final DocumentListFragment fragment;
    public final DocumentItem item;
    public final DocumentRowDelegate dialog;

    public ActionTask(DocumentListFragment documentListFragment, DocumentItem documentItem, DocumentRowDelegate documentRowDelegate, int kind) {
        this.kind = kind;
        this.fragment = documentListFragment;
        this.item = documentItem;
        this.dialog = documentRowDelegate;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit, which is the value a Kotlin no-argument, Unit-returning
        // caller expects.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        DocumentItem documentItem = this.item;
        DocumentRowDelegate documentRowDelegate = this.dialog;
        DocumentListFragment documentListFragment = this.fragment;
        // The action performed is chosen by the kind given at construction.
        switch (kind) {
            case 0: {
                String path = documentItem.path;
                int mode = DocumentListFragment.DEFAULT_MODE;
                documentListFragment.getClass();
                AllDocumnetsHubApp.companion.getClass();
                // The refresh runs before findDocument so that the lookup sees the current file
                // list. The path is wrapped in a one-element list because findDocument takes a
                // list.
                AppContext.repository().refresh();
                AppIntents.startActivity(AppContext.repository().findDocument(CollectionsKt.listOf(path)), documentListFragment.requireActivity(), false);
                // The row delegate is dismissed only after the activity start call has returned.
                documentRowDelegate.dismiss();
                return unit;
            }
            case 1: {
                DialogDismissAction dialogDismissAction = new DialogDismissAction(documentRowDelegate, 3);
                int mode = DocumentListFragment.DEFAULT_MODE;
                documentListFragment.getClass();
                ResultCallback resultCallback = new ResultCallback(documentListFragment, dialogDismissAction, 3);
                // The password dialog and the callback receive the copy, not the row's original
                // item.
                DocumentItem copy = DocumentItem.copy(documentItem);
                PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(copy.path);
                // A password prompt appears only when the file is protected and the password
                // stored on the copy fails to authenticate. For example, an unprotected file, or a
                // protected one whose saved password is accepted, goes straight to the else
                // branch.
                if (pdfDocumentHolder.needsPassword() && !pdfDocumentHolder.authenticate(copy.password)) {
                    PasswordDialog passwordDialog = new PasswordDialog();
                    String name = copy.name;
                    passwordDialog.fileName = name;
                    passwordDialog.useLightBackground = false;
                    passwordDialog.onConfirm = new NameValidator(pdfDocumentHolder, passwordDialog, copy, resultCallback, 1);
                    passwordDialog.onDismiss = new ActionProvider(2);
                    passwordDialog.show(documentListFragment.getParentFragmentManager());
                } else {
                    // On this path nothing else reads the holder, so it is closed before the
                    // callback runs. On the dialog path it stays open for the NameValidator to
                    // use.
                    pdfDocumentHolder.close();
                    resultCallback.invoke(copy);
                }
                return unit;
            }
            default: {
                DialogDismissAction dialogDismissAction = new DialogDismissAction(documentRowDelegate, 4);
                int mode = DocumentListFragment.DEFAULT_MODE;
                documentListFragment.getClass();
                PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(documentItem.path);
                BaseDialogFragment baseDialogFragment;
                if (pdfDocumentHolder.needsPassword()) {
                    PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                    baseDialogFragment = passwordDialogFragment;
                    // Both listener variants receive the same holder, fragment, item and dismiss
                    // action, so either dialog can finish by closing the row dialog.
                    passwordDialogFragment.setListener(new ResultHandler(pdfDocumentHolder, passwordDialogFragment, documentListFragment, documentItem, dialogDismissAction, 0));
                } else {
                    PasswordDialogFragment2 passwordDialogFragment2 = new PasswordDialogFragment2();
                    baseDialogFragment = passwordDialogFragment2;
                    passwordDialogFragment2.setListener(new ResultHandler(pdfDocumentHolder, documentListFragment, documentItem, dialogDismissAction, passwordDialogFragment2));
                }
                // The dialog is shown on the parent fragment manager, as in kind 1.
                baseDialogFragment.show(documentListFragment.getParentFragmentManager());
                return unit;
            }
        }
    }
}
