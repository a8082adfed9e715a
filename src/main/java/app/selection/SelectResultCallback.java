/*
 * Handles both steps of unlocking a password-protected document from the single-select page. Mode
 * 0 receives the typed password and asks the PDF holder to authenticate it. If that succeeds, it
 * opens the document with a mode 1 callback built from the same objects. Mode 1 receives whether
 * the open succeeded. On success it marks the item unlocked, shows a confirm dialog that opens the
 * viewer, removes the item from the list and saves its new state. On failure it shows a toast.
 * Either way it closes the holder and dismisses the dialog.
 */
package app.selection;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;

import app.dialogs.ConfirmDialog;
import app.dialogs.PasswordDialogFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.fileops.PdfDocumentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.holder.DocumentItem;

import strings.StringDecoder;

import app.common.util.UiUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SelectResultCallback implements Function1 {
    /**
     * 0 for the password step and 1 for the open-result step; each constructor fixes it, and the
     * two take the same objects in different parameter order.
     */
    public final int mode;
    public final PdfDocumentHolder selector;
    public final PasswordDialogFragment dialog;
    public final SingleSelectPage page;
    public final DocumentItem state;

    public SelectResultCallback(PdfDocumentHolder selector, PasswordDialogFragment dialog, SingleSelectPage page, DocumentItem state) {
        this.mode = 0;
        this.selector = selector;
        this.dialog = dialog;
        this.page = page;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i11 = this.mode;
        SingleSelectPage singleSelectPage2 = page;
        DocumentItem documentItem = state;
        PasswordDialogFragment passwordDialogFragment = dialog;
        PdfDocumentHolder pdfDocumentHolder = selector;
        switch (i11) {
            case 0: {
                String password = (String) obj;
                boolean authenticated = pdfDocumentHolder.authenticate(password);
                passwordDialogFragment.toggleSpinner(authenticated);
                if (authenticated) {
                    // This call resolves to the constructor taking the item first, which sets mode
                    // 1, so this callback handles the result of openWithPassword.
                    SelectResultCallback callback = new SelectResultCallback(documentItem, passwordDialogFragment, singleSelectPage2, pdfDocumentHolder);
                    pdfDocumentHolder.openWithPassword(singleSelectPage2, password, pdfDocumentHolder.decoder, callback);
                }
                return unit;
            }
            default: {
                // obj must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean zBooleanValue = (Boolean) obj;
                if (zBooleanValue) {
                    documentItem.locked = false;
                    documentItem.password = "";
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.eventName = StringDecoder.decode("");
                    confirmDialog.message = StringDecoder.decode("");
                    confirmDialog.subtitle = singleSelectPage2.getString(R.string.o8);
                    confirmDialog.item = documentItem;
                    confirmDialog.onConfirm = new ViewerLaunchAction(singleSelectPage2, documentItem, 1);
                    confirmDialog.show(singleSelectPage2.getSupportFragmentManager());
                    // The removal runs in the password dialog's lifecycle scope, while the save
                    // below runs in the view model scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(passwordDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRemoveFileCoroutine(singleSelectPage2, documentItem, null));
                    PdfViewerViewModel viewModel = singleSelectPage2.getViewModel();
                    String str = documentItem.path;
                    // locked was set to false a few lines above, so the saved pair carries false.
                    boolean zFlagged = documentItem.locked;
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFileCoroutine(str, zFlagged, null));
                } else {
                    UiUtils.showToast(R.string.f2);
                }
                // Closing the holder and dismissing the dialog happen after either outcome, but
                // only in mode 1; a failed authentication in mode 0 leaves both open.
                pdfDocumentHolder.close();
                passwordDialogFragment.dismiss();
                return unit;
            }
        }
    }

    public SelectResultCallback(DocumentItem state, PasswordDialogFragment dialog, SingleSelectPage page, PdfDocumentHolder selector) {
        this.mode = 1;
        this.state = state;
        this.dialog = dialog;
        this.page = page;
        this.selector = selector;
    }
}
