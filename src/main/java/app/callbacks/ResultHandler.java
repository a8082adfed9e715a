/*
 * Two-stage callback that applies a password to a PDF from a list row. Kind 0, built by the first
 * constructor, receives the entered string and, unless it is null, calls applyPassword with a
 * kind-1 ResultHandler as its completion. Kind 1 receives a Boolean result and either updates the
 * item with a success toast or shows an error toast. It then always closes the holder, runs onDone
 * and dismisses the dialog. The constructor used fixes kind, and only the order of the first and
 * third arguments tells the two apart.
 */
package app.callbacks;

import com.zalvifen.hubhub.R;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultHandler implements Function1 {
    public final BaseListFragment fragment;
    public final PdfDocumentHolder loader;
    public final DocumentItem item;
    public final Function0 onDone;
    public final PasswordDialogFragment2 dialog;
    public final int kind;

    public ResultHandler(PdfDocumentHolder pdfDocumentHolder, BaseListFragment fileListFragment, DocumentItem documentItem, DialogDismissAction itemClickListener, PasswordDialogFragment2 passwordDialogFragment2) {
        this.kind = 0;
        this.loader = pdfDocumentHolder;
        this.fragment = fileListFragment;
        this.item = documentItem;
        this.onDone = itemClickListener;
        this.dialog = passwordDialogFragment2;
    }

    public ResultHandler(DocumentItem documentItem, BaseListFragment fileListFragment, PdfDocumentHolder pdfDocumentHolder, Function0 onDone, PasswordDialogFragment2 passwordDialogFragment2) {
        this.kind = 1;
        this.item = documentItem;
        this.fragment = fileListFragment;
        this.loader = pdfDocumentHolder;
        this.onDone = onDone;
        this.dialog = passwordDialogFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseListFragment fileListFragment = this.fragment;
        switch (kind) {
            case 0: {
                PdfDocumentHolder pdfDocumentHolder = this.loader;
                DocumentItem documentItem = this.item;
                Function0 callback = this.onDone;
                PasswordDialogFragment2 passwordDialogFragment2 = this.dialog;
                String str = (String) obj;
                int i = BaseListFragment.DEFAULT_MODE;
                // A null password ends the callback here: nothing is applied and neither the
                // holder nor the dialog is closed.
                if (str == null) {
                    return unit;
                }
                // The second stage gets the same holder, item, callback and dialog, so all cleanup
                // waits until applyPassword reports back.
                pdfDocumentHolder.applyPassword(fileListFragment.requireActivity(), str, new ResultHandler(documentItem, fileListFragment, pdfDocumentHolder, callback, passwordDialogFragment2));
                return unit;
            }
            default: {
                boolean z = (Boolean) obj;
                int i = BaseListFragment.DEFAULT_MODE;
                if (z) {
                    DocumentItem documentItem = this.item;
                    // On success the item is marked locked and its stored password is cleared,
                    // then the list's view model reloads.
                    documentItem.locked = true;
                    documentItem.password = "";
                    UiUtils.showToast(R.string.gq);
                    fileListFragment.getViewModel().refresh();
                } else {
                    UiUtils.showToast(R.string.f2);
                }
                // These three steps run for both outcomes, so the holder is closed and the dialog
                // dismissed whether or not the password took.
                this.loader.close();
                this.onDone.invoke();
                this.dialog.dismiss();
                return unit;
            }
        }
    }
}
