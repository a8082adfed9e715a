/*
 * Runnable for the PDF viewer chosen by id. Id 0 focuses the search input and asks the input
 * method manager to show the soft keyboard for it. Any other id shows the viewer's options menu.
 */
package pdfviewer.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import databinding.PdfViewerBinding;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

public final class PdfViewerRunnable implements Runnable
{
    public final int id;
    public final PDFViewerPage viewer;

    public PdfViewerRunnable(PDFViewerPage pDFViewerPage, int i) {
        this.id = i;
        this.viewer = pDFViewerPage;
    }

    @Override
    public final void run() {
        int i = this.id;

        PDFViewerPage pDFViewerPage = this.viewer;
        switch (i)
        {
            case 0:
                int i2 = PDFViewerPage.DEFAULT_FLAG;
                ((PdfViewerBinding) pDFViewerPage.getBinding()).searchBar.searchInput.requestFocus();
                // Focus is requested first because showSoftInput works on the view that currently
                // has input focus.
                View editText = ((PdfViewerBinding) pDFViewerPage.getBinding()).searchBar.searchInput;
                Object systemService = editText.getContext()
                                               .getSystemService(StringDecoder.decode(""));
                // A missing or unexpected service becomes null, so the keyboard request is skipped
                // instead of failing with a ClassCastException.
                if (!(systemService instanceof InputMethodManager)) systemService = null;
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    // Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard is requested even
                    // without an explicit user request.
                    inputMethodManager.showSoftInput(editText, 2);
                }
                break;
            default:
                KProperty[] propertyRefs = PdfViewerSettings.propertyRefs;
                PDFViewerPage.showOptionsMenu(pDFViewerPage,true);
                break;
        }
    }
}
