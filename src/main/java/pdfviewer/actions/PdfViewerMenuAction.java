/*
 * Action for an entry in the PDF viewer's action panel, chosen by id. Id 0 logs an event,
 * refreshes the app repository, and opens the multi-select page with a false boolean extra and the
 * document's path as a one-element list. Any other id logs an event and opens the split preview
 * page with the whole document as an extra. Both branches dismiss the panel after starting the
 * page, and both do nothing, leaving the panel open, when the document is null.
 */
package pdfviewer.actions;

import android.content.Intent;

import app.context.AppContext;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage;

import coroutines.AdResultHandler;

import app.dialogs.ActionPanelFragment;

import app.core.holder.DocumentItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import strings.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class PdfViewerMenuAction implements  Function0{
    public final int id;
    public final DocumentItem document;
    public final PDFViewerPage viewer;
    /**
     * Action panel that triggered this action. It is dismissed only after a page has been started.
     */
    public final ActionPanelFragment dialog;

    public PdfViewerMenuAction(DocumentItem documentItem, PDFViewerPage pDFViewerPage, ActionPanelFragment actionPanelFragment,
                       int i) {
        this.id = i;
        this.document = documentItem;
        this.viewer = pDFViewerPage;
        this.dialog = actionPanelFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        ActionPanelFragment dialog = this.dialog;
        PDFViewerPage viewer = this.viewer;
        DocumentItem document = this.document;
        switch (i) {
            case 0: {
                int flag = PDFViewerPage.DEFAULT_FLAG;
                if (document != null) {
                    viewer.getViewModel();
                    PdfViewerViewModel.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                    String path = document.path;
                    viewer.getViewModel();
                    AllDocumnetsHubApp.Companion.getClass();
                    AppContext.getRepository().refresh();
                    viewer.getViewModel();
                    // The single path is wrapped in a list, so "/docs/a.pdf" is sent as
                    // ["/docs/a.pdf"].
                    List list = CollectionsKt.listOf(path);
                    Intent intent = AdResultHandler.intentFor(MultiSelectPage.class);
                    Pair[] params = new Pair[1];
                    String key = StringDecoder.decode("");
                    Boolean value = Boolean.FALSE;
                    params[0] = new Pair(key, value);
                    // Each extra is added by its own addExtras call with a single pair: the
                    // boolean first, then the path list.
                    AdResultHandler.addExtras(intent, params);
                    Pair[] params2 = new Pair[1];
                    String key2 = StringDecoder.decode("");
                    params2[0] = new Pair(key2, list);
                    AdResultHandler.addExtras(intent, params2);
                    AdResultHandler.startActivity(intent, viewer, false);
                    dialog.dismiss();
                }
                break;
            }
            default: {
                int flag = PDFViewerPage.DEFAULT_FLAG;
                if (document != null) {
                    viewer.getViewModel();
                    PdfViewerViewModel.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                    viewer.getViewModel();
                    Intent intent = AdResultHandler.intentFor(PDFSplittingPreviewPage.class);
                    // Unlike id 0, this branch passes the whole DocumentItem under EXTRA_PDF_FILE
                    // rather than just its path, and it does not refresh the repository.
                    AdResultHandler.addExtras(intent, new Pair(PdfViewerViewModel.EXTRA_PDF_FILE, document));
                    AdResultHandler.startActivity(intent, viewer, false);
                    dialog.dismiss();
                }
                break;
            }
        }
        return unit;
    }
}
