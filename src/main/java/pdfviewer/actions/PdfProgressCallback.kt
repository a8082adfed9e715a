/*
 * Progress listener that mirrors show and dismiss into viewModel().menuOpen. On show it also
 * writes true to a PrefStore-backed flag, and it tracks an analytics event when showProgress is
 * set.
 */
package pdfviewer.actions

import analytics.Analytics
import app.fileops.PrefStore
import app.listeners.ProgressListener
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import strings.StringDecoder

class PdfProgressCallback(
    private val viewer: PDFViewerPage,
    private val showProgress: Boolean
) : ProgressListener {
    override fun onShow() {
        if (showProgress) Analytics.track(StringDecoder.decode(""))
        // Assigning to the delegated var writes the value through PrefStore.
        var menuShown by PrefStore(StringDecoder.decode(""), false)
        menuShown = true
        viewer.run { viewModel().menuOpen = true }
    }

    override fun onDismiss() {
        viewer.run { viewModel().menuOpen = false }
    }
}
