/*
 * One Function1 class stands for six callbacks, chosen by caseIndex, and each reads its captured
 * values back from the four Object fields with casts. Cases 0, 2 and 4 are password dialog confirm
 * handlers: they check the typed password, report the outcome with setCompleted, and on success go
 * on to open or select the file. Cases 1 and 3 close the checking holder and set the viewer page's
 * document source from an item or a uri. The default branch, case 5, takes a Boolean result on the
 * single-select page.
 */
package pdfviewer.actions;

import android.net.Uri;
import android.os.Parcelable;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;
import com.artifex.mupdf.fitz.PDFDocument;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.dialogs.ConfirmDialog;
import app.dialogs.PasswordDialog;
import app.dialogs.PasswordDialogFragment2;
import app.fileops.PdfDocumentHolder;
import kotlin.jvm.functions.Function1;
import app.holder.ObjectHolder;
import kotlin.Unit;
import coroutines.AdResultHandler;
import app.selection.SaveFileCoroutine;
import app.selection.ScheduleRemovalCoroutine;
import app.selection.PdfViewerViewModel;
import app.selection.ViewerLaunchAction;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PdfActionLambda implements Function1 {
    /**
     * Picks the branch in invoke. Only the constructor that set this value knows which field holds
     * which type, so each case must read the fields in the layout its constructor wrote.
     */
    public final int caseIndex;
    /**
     * The meaning of each field changes with caseIndex. For example, state is a DocumentItem in
     * cases 0, 1, 4 and 5, a Uri in case 2, and the password string in case 3.
     */
    public final Object state;
    public final Object extra;
    public final Object validator;
    public final Object page;

    /**
     * DocumentStateCollector builds this with i set to 0, together with a PdfDocumentHolder and a
     * DocumentItem, or with i set to 2, together with an ObjectHolder and a Uri.
     */
    public PdfActionLambda(Object obj, PasswordDialog passwordDialog, PDFViewerPage pDFViewerPage, Parcelable parcelable, int i) {
        this.caseIndex = i;
        this.validator = obj;
        this.extra = passwordDialog;
        this.page = pDFViewerPage;
        this.state = parcelable;
    }

    /**
     * In case 5, page holds the dialog fragment and extra holds the SingleSelectPage, the reverse
     * of case 4.
     */
    public PdfActionLambda(DocumentItem documentItem, SingleSelectPage singleSelectPage, PasswordDialogFragment2 passwordDialogFragment2, PdfDocumentHolder pdfDocumentHolder) {
        this.caseIndex = 5;
        this.state = documentItem;
        this.extra = singleSelectPage;
        this.page = passwordDialogFragment2;
        this.validator = pdfDocumentHolder;
    }

    public PdfActionLambda(PdfDocumentHolder pdfDocumentHolder, PasswordDialog passwordDialog, DocumentItem documentItem, SingleSelectPage singleSelectPage) {
        this.caseIndex = 4;
        this.validator = pdfDocumentHolder;
        this.extra = passwordDialog;
        this.state = documentItem;
        this.page = singleSelectPage;
    }

    /**
     * In case 3, extra holds the uri and state holds the password, swapped compared with case 1.
     */
    public PdfActionLambda(ObjectHolder objectHolder, PDFViewerPage pDFViewerPage, Uri uri, String str) {
        this.caseIndex = 3;
        this.validator = objectHolder;
        this.page = pDFViewerPage;
        this.extra = uri;
        this.state = str;
    }

    public PdfActionLambda(PdfDocumentHolder pdfDocumentHolder, PDFViewerPage pDFViewerPage, DocumentItem documentItem, String str) {
        this.caseIndex = 1;
        this.validator = pdfDocumentHolder;
        this.page = pDFViewerPage;
        this.state = documentItem;
        this.extra = str;
    }

    // Password checks and their follow-up actions for the viewer and single-select pages, chosen by caseIndex
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                String password = (String) obj;
                PdfDocumentHolder validator = (PdfDocumentHolder) this.validator;
                PasswordDialog passwordDialog = (PasswordDialog) this.extra;
                PDFViewerPage this$0 = (PDFViewerPage) this.page;
                DocumentItem state = (DocumentItem) this.state;
                // A correct password does not close the holder here: OpenDocumentCoroutine carries
                // it into case 1, which closes it.
                boolean authenticate = validator.authenticate(password);
                // The dialog is told the outcome either way, and only success launches the open
                // step.
                passwordDialog.setCompleted(authenticate);
                if (authenticate) {
                    BuildersKt.launch(AdResultHandler.lifecycleScopeOf(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDocumentCoroutine(this$0, validator, state, password, null));
                }
                return unit;
            case 1:
                PdfDocumentHolder validator2 = (PdfDocumentHolder) this.validator;
                PDFViewerPage this$02 = (PDFViewerPage) this.page;
                DocumentItem state2 = (DocumentItem) this.state;
                Object obj2 = this.extra;
                ((Boolean) obj).booleanValue();
                // The holder served only to check the password, so it is closed before
                // applyDocumentSource gets the item and password. The uri is passed as null
                // because the source is an item.
                validator2.close();
                PDFViewerPage.applyDocumentSource(this$02, state2, (Uri) null, (String) obj2);
                return unit;
            case 2:
                String password2 = (String) obj;
                ObjectHolder validator3 = (ObjectHolder) this.validator;
                PasswordDialog passwordDialog2 = (PasswordDialog) this.extra;
                PDFViewerPage this$03 = (PDFViewerPage) this.page;
                Uri state3 = (Uri) this.state;
                PDFDocument pDFDocument = (PDFDocument) validator3.secondary;
                // A null document counts as a failed password, so the dialog gets false and
                // nothing is launched.
                boolean z = pDFDocument != null && pDFDocument.authenticatePassword(password2);
                passwordDialog2.setCompleted(z);
                if (z) {
                    // The follow-up is case 3, which closes this holder and applies the uri with
                    // the accepted password.
                    PdfActionLambda forThisDelegate$default = new PdfActionLambda(validator3, this$03, state3, password2);
                    int i = PDFViewerPage.DEFAULT_FLAG;
                    this$03.launchInScope(forThisDelegate$default);
                }
                return unit;

            case 3:

                ObjectHolder validator4 = (ObjectHolder) this.validator;
                PDFViewerPage this$04 = (PDFViewerPage) this.page;
                Uri state4 = (Uri) this.extra;
                Object obj3 = this.state;
                ((Boolean) obj).booleanValue();
                // Mirrors case 1 for uri sources: the ObjectHolder is closed with closeDocument,
                // and the item argument is null.
                validator4.closeDocument();
                PDFViewerPage.applyDocumentSource(this$04, (DocumentItem) null, state4, (String) obj3);
                return unit;
            case 4:
                String password3 = (String) obj;
                PdfDocumentHolder validator5 = (PdfDocumentHolder) this.validator;
                PasswordDialog passwordDialog3 = (PasswordDialog) this.extra;
                DocumentItem state5 = (DocumentItem) this.state;
                SingleSelectPage this$05 = (SingleSelectPage) this.page;
                int i2 = SingleSelectPage.DEFAULT_VALUE;
                boolean authenticate2 = validator5.authenticate(password3);
                passwordDialog3.setCompleted(authenticate2);
                // On success the holder is closed and the password is saved into the item before
                // the page handles the selection. On failure the holder stays open for another
                // attempt.
                if (authenticate2) {
                    validator5.close();
                    state5.password = password3;
                    this$05.handleItemSelected(state5);
                }
                return unit;
            default:
                DocumentItem state6 = (DocumentItem) this.state;
                SingleSelectPage this$06 = (SingleSelectPage) this.extra;
                PasswordDialogFragment2 passwordDialog2Fragment2 = (PasswordDialogFragment2) this.page;
                PdfDocumentHolder validator6 = (PdfDocumentHolder) this.validator;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = SingleSelectPage.DEFAULT_VALUE;
                // True marks the item locked and clears its stored password. It then shows a
                // ConfirmDialog whose confirm runs ViewerLaunchAction with case 0 for the item.
                if (booleanValue) {
                    state6.locked = true;
                    state6.password = "";
                    String string = this$06.getString(R.string.gq);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.eventName = StringDecoder.decode("");
                    confirmDialog.subtitle = StringDecoder.decode("");
                    confirmDialog.message = string;
                    confirmDialog.item = state6;
                    confirmDialog.onConfirm = new ViewerLaunchAction(this$06, state6, 0);
                    confirmDialog.show(this$06.getSupportFragmentManager());
                    // Two launches follow: ScheduleRemovalCoroutine in the fragment's lifecycle
                    // scope, and SaveFileCoroutine in the view model scope. SaveFileCoroutine gets
                    // the path and the locked flag, which is read after it was set, so it is true
                    // here.
                    BuildersKt.launch(AdResultHandler.lifecycleScopeOf(passwordDialog2Fragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRemovalCoroutine(this$06, state6, null));
                    PdfViewerViewModel viewModel = this$06.getViewModel();
                    String path = state6.path;
                    boolean locked = state6.locked;
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFileCoroutine(path, locked, null));
                } else {
                    // False shows only a toast and leaves the item unchanged.
                    UiUtils.showToast(R.string.f2);
                }
                // Both outcomes close the holder and dismiss the fragment.
                validator6.close();
                passwordDialog2Fragment2.dismiss();
                return unit;
        }
    }

}
