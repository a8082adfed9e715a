/*
 * Forwards seek-bar movements to one of two viewers, chosen by the owner's IndexedCallback index.
 * Index 0 is an office viewer that scrolls live by fraction while the user drags. Any other index
 * is treated as a PDF viewer page that jumps to the selected page when the drag ends.
 */
package ui.seekbar;

import android.widget.SeekBar;

import databinding.PdfViewerBinding;
import app.office.viewer.IndexedCallback;
import app.pdf.drawing.PdfPageView;

import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.wxiwei.office.macro.Application;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final ProgressTarget owner;

    public ProgressChangeListener(ProgressTarget target) {
        this.owner = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Reacts only to user-initiated changes; the fraction is progress over max, so 25 of 100
        // gives 0.25, and because float division is used a max of 0 yields NaN or infinity rather
        // than an exception.
        if (z && seekBar != null) {
            float percent = ((float) i) * 1.0f / ((float) seekBar.getMax());
            // The owner must be an IndexedCallback, or the cast throws ClassCastException.
            IndexedCallback indexedCallback = (IndexedCallback) this.owner;
            switch (indexedCallback.index) {
                case 0:
                    Application application = ((OfficeViewerPage) indexedCallback.holder).officeApplication;
                    if (application == null) {
                        break;
                    } else {
                        application.scrollByPercent(percent);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A null seek bar falls back to page 0.
        int progress = seekBar != null ? seekBar.getProgress() : 0;
        ProgressTarget target = this.owner;
        IndexedCallback indexedCallback = (IndexedCallback) target;
        // Index 0 does nothing on release because it already scrolled during the drag; other
        // indices cast the holder to PDFViewerPage, and any exception while changing the page is
        // printed and swallowed.
        switch (indexedCallback.index) {
            case 0:
                return;
            default:
                PDFViewerPage pDFViewerPage = (PDFViewerPage) indexedCallback.holder;
                int DEFAULT_FLAG = PDFViewerPage.DEFAULT_FLAG;
                PdfViewerBinding binding = (PdfViewerBinding) pDFViewerPage.getBinding();
                MyPDFView myPDFView = binding.pdfView;
                myPDFView.getClass();
                try {
                    PdfPageView pdfPageView = myPDFView.pageView;
                    if (pdfPageView != null) {
                        pdfPageView.setDisplayedViewIndex(progress);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
    }
}
