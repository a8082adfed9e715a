/*
 * Holds the files chosen for merging and opens the viewer or the merge flow from them. Both
 * selectedFiles and values read one shared list.
 */
package app.pdfmerge

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.context.AppContext
import app.core.holder.DocumentItem
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import strings.StringDecoder
import util.intentOf
import util.putParams

// The merge preview's files, in merge order.
open class CombinePreviewViewModel : ViewModel() {
    @JvmField val selectedFiles = ArrayList<DocumentItem>()

    /**
     * Returns the same list object as selectedFiles rather than a copy, so changes made through
     * either name show in both.
     */
    val values: MutableList<DocumentItem>
        get() = selectedFiles

    /**
     * The context here is the application context, not an Activity, which is why the intent needs
     * FLAG_ACTIVITY_NEW_TASK for startActivity to accept it.
     */
    fun openViewer(item: DocumentItem) {
        val context = AppContext.get()
        context.startActivity(
            intentOf(PDFViewerPage::class.java)
                .putParams(StringDecoder.decode("") to item)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    // the action button: check the passwords, ask the name, then merge (PreviewClickListener 0)
    fun share(context: Context) {
        // Returns quietly when the given context is not the preview page, so the merge flow runs
        // only from that screen.
        val page = context as? PDFCombinePreviewPage ?: return
        PreviewClickListener(page, 0).onClick(null)
    }

    fun showSnackbar(text: String) {
        // Shows a short Toast through the application context, so it needs no Activity.
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()
    }
}
