/*
 * Callback whose behaviour is chosen by the action code given at construction. Action 0 refreshes
 * the page's action button from the current selection. Any other code calls
 * PDFCombinePreviewPage.backPressSuper on the page.
 */
package app.pdfmerge;

import app.binding.ListScreenBinding;

import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MergeButtonUpdater implements Function0 {
    public final int action;
    public final PDFCombinePreviewPage page;

    public MergeButtonUpdater(PDFCombinePreviewPage page, int i) {
        this.action = i;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        PDFCombinePreviewPage page = this.page;
        switch (i) {
            case 0:
                int i2 = PDFCombinePreviewPage.DEFAULT_FLAG;
                ListScreenBinding listScreenBinding = (ListScreenBinding) page.getBinding();
                boolean z = false;
                // The button is enabled only when two or more items are selected. For example,
                // with 1 selected z stays false, and with 2 it becomes true.
                if (page.getViewModel().selectedItems.size() >= 2) {
                    z = true;
                }
                listScreenBinding.actionButton.setEnabled(z);
                return unit;
            default:
                PDFCombinePreviewPage.backPressSuper(page);
                return unit;
        }
    }
}
