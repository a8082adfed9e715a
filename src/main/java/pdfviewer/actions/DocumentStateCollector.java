/*
 * Collects values from a view model flow for the viewer page and turns each one into an open
 * request. The caseIndex chosen at construction fixes what each value is: a DocumentItem for 0, or
 * a uri string otherwise. For a protected file the stored password is tried first where there is
 * one. If the file still needs a password, a PasswordDialog is shown, and its confirm and dismiss
 * callbacks carry the opening forward. Otherwise the document goes straight to runAfterSaveCheck
 * with a follow-up action.
 */
package pdfviewer.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.artifex.mupdf.fitz.PDFDocument;

import kotlin.coroutines.Continuation;
import app.core.holder.DocumentItem;
import app.dialogs.PasswordDialog;
import app.fileops.PdfDocumentHolder;
import kotlinx.coroutines.flow.FlowCollector;
import app.holder.ObjectHolder;
import kotlin.Unit;
import app.office.viewer.LoadDocumentAction;
import strings.StringDecoder;

public final class DocumentStateCollector implements FlowCollector {
    /**
     * Picks the branch in emit. ObserveFirstFlowCoroutine builds this with 0 for the job state
     * flow, and ObserveSecondFlowCoroutine builds it with 1 for the page state flow.
     */
    public final int caseIndex;
    public final PDFViewerPage this$0;

    public DocumentStateCollector(PDFViewerPage pDFViewerPage, int i) {
        this.caseIndex = i;
        this.this$0 = pDFViewerPage;
    }

    // Case 0 opens a document item, any other case a document uri; both ask for a password when needed
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                DocumentItem documentItem = (DocumentItem) obj;
                unit = Unit.INSTANCE;
                // A null item opens nothing, and emit just returns Unit.
                if (documentItem == null) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    PDFViewerPage pDFViewerPage = this.this$0;
                    PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(documentItem.path);
                    if (pdfDocumentHolder.needsPassword()) {
                        // The item's saved password is tried first, so a file unlocked before can
                        // open without a prompt. A wrong stored password falls through to the
                        // dialog.
                        boolean authenticate = pdfDocumentHolder.authenticate(documentItem.password);
                        if (!authenticate) {
                            // The flag passed to runAfterSaveCheck is true here and false on the
                            // unprotected path, so it tracks whether a password is still needed.
                            PDFViewerPage.runAfterSaveCheck(pDFViewerPage, true, new PendingOpenAction(0));
                            PasswordDialog passwordDialog = new PasswordDialog();
                            passwordDialog.eventName = StringDecoder.decode("");
                            passwordDialog.description = StringDecoder.decode("");
                            passwordDialog.subtitle = StringDecoder.decode("");
                            passwordDialog.fileName = documentItem.name;
                            passwordDialog.cancelable = true;
                            // The confirm callback (PdfActionLambda case 0) checks the typed
                            // password against this same holder, so the holder is left open on
                            // this path.
                            passwordDialog.onConfirm = new PdfActionLambda(pdfDocumentHolder, passwordDialog, pDFViewerPage, documentItem, 0);
                            passwordDialog.onDismiss = new DefaultSettings(pDFViewerPage, 3);
                            passwordDialog.show(pDFViewerPage.getSupportFragmentManager());
                            return unit;
                        }
                    }
                    // Reached when no password is needed or the stored one worked. The holder
                    // served only as a check, so it is closed before the page opens the item
                    // itself.
                    pdfDocumentHolder.close();
                    PDFViewerPage.runAfterSaveCheck(pDFViewerPage, false, new ToolbarUpdateAction(pDFViewerPage, documentItem, 1));
                }
                return unit;

            default:
                String str = (String) obj;
                unit = Unit.INSTANCE;
                // TextUtils.isEmpty is true for both null and empty strings, so neither one opens
                // anything.
                if (TextUtils.isEmpty(str)) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    PDFViewerPage pDFViewerPage2 = this.this$0;
                    Uri parse = Uri.parse(str);
                    // ObjectHolder is built from the page and the uri, and its secondary field
                    // holds the PDFDocument. When that field is null, the uri is treated as
                    // needing no password.
                    ObjectHolder objectHolder = new ObjectHolder(pDFViewerPage2, parse);
                    PDFDocument pDFDocument = (PDFDocument) objectHolder.secondary;
                    if (pDFDocument != null && pDFDocument.needsPassword()) {
                        PDFDocument pDFDocument2 = (PDFDocument) objectHolder.secondary;
                        // This repeats the needsPassword check, so the flag is true here, matching
                        // the first branch.
                        PDFViewerPage.runAfterSaveCheck(pDFViewerPage2, pDFDocument2 != null && pDFDocument2.needsPassword(), new PendingOpenAction(1));
                        PasswordDialog passwordDialog2 = new PasswordDialog();
                        passwordDialog2.eventName = StringDecoder.decode("");
                        passwordDialog2.description = StringDecoder.decode("");
                        passwordDialog2.subtitle = StringDecoder.decode("");
                        passwordDialog2.fileName = pDFViewerPage2.getString(R.string.fl);
                        passwordDialog2.cancelable = true;
                        // PdfActionLambda case 2 checks the typed password on this holder's
                        // document and, on success, launches the load of the uri.
                        passwordDialog2.onConfirm = new PdfActionLambda(objectHolder, passwordDialog2, pDFViewerPage2, parse, 2);
                        passwordDialog2.onDismiss = new DefaultSettings(pDFViewerPage2, 4);
                        passwordDialog2.show(pDFViewerPage2.getSupportFragmentManager());
                        return unit;
                    }
                    // When there is no document or it needs no password, the holder is handed to
                    // LoadDocumentAction still open, together with the uri.
                    PDFViewerPage.runAfterSaveCheck(pDFViewerPage2, false, new LoadDocumentAction(objectHolder, pDFViewerPage2, parse));
                }
                return unit;
        }
    }
}
