/*
 * Opens the PDF viewer page for one document when invoked, for example as the confirm action of
 * the dialog shown after unlocking. Both mode branches do the same work: fetch the page's view
 * model, build the viewer intent from the document and start it from the page.
 */
package app.selection;

import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;

import ei.AppIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.holder.DocumentItem;

public final class ViewerLaunchAction implements Function0 {
    public final int mode;
    public final SingleSelectPage page;
    public final DocumentItem state;

    /**
     * mode only chooses a switch branch; SelectResultCallback passes 1.
     */
    public ViewerLaunchAction(SingleSelectPage page, DocumentItem state, int mode) {
        this.mode = mode;
        this.page = page;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        DocumentItem documentItem = state;
        SingleSelectPage singleSelectPage = page;
        switch (mode) {
            case 0:
                singleSelectPage.getViewModel();
                AppIntents.startActivity(PdfViewerViewModel.createViewerIntent(documentItem), singleSelectPage, false);
                return unit;
            default:
                singleSelectPage.getViewModel();
                AppIntents.startActivity(PdfViewerViewModel.createViewerIntent(documentItem), singleSelectPage, false);
                return unit;
        }
    }
}
