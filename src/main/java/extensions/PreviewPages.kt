package extensions

import android.content.Context
import app.core.holder.DocumentItem
import app.pdfmerge.PreviewClickListener
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage

// Adds files to the merge list through the multi-select page (PreviewClickListener 2)
fun Context.filePreviewPage(items: () -> Array<DocumentItem>) {
    val page = this as? PDFCombinePreviewPage ?: return
    PreviewClickListener(page, 2).onClick(null)
}
