package app.pdf.thumbs;

import android.view.View;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

import databinding.PdfViewerBinding;
import app.common.util.UiUtils;

import app.pdf.drawing.PdfPageView;

import pages.PageHost;

// Listens for clicks on a page thumbnail to jump to that page
public final class PageClickListener implements View.OnClickListener {
    public final PageHost pageHost; // Reference to page host
    public final int pageIndex; // Index of the clicked page

    public PageClickListener(PageHost pageHost, int pageIndex) {
        this.pageHost = pageHost;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        PageHost host = this.pageHost; // Get page host
        if (host != null) {
            PDFViewerPage activity = host.viewerPage; // Get PDF viewer activity
            if (!activity.isScrollEnabled) {
                UiUtils.showToast(R.string.nn);
            } else {
                int index = this.pageIndex; // Get page index
                PdfViewerBinding binding = (PdfViewerBinding) activity.getBinding(); // Get binding
                MyPDFView pdfView = binding.pdfView; // Get PDF view
                try {
                    // Handle PDF page navigation
                    PdfPageView pdfPageView = pdfView.pageView;
                    if (pdfPageView != null) {
                        pdfPageView.setDisplayedViewIndex(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace(); // Handle navigation errors
                }
            }
        }
    }
}
