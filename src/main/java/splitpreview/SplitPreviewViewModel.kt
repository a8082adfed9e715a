/*
 * observeFlows() binds the first document to the page, builds its thumbnail adapter, and passes a
 * LoadBitmapCoroutine for it along with the page's lifecycle scope. clickButton() asks for an
 * output name, and shareItem() shares the document. The page is held weakly, so clickButton() does
 * nothing once the page is gone or before observeFlows() has run.
 */
package splitpreview

import android.content.Context
import app.callbacks.ActionHandler
import app.common.util.FormatUtils
import app.context.AppContext
import app.dialogs.InputDialog
import app.settings.actions.SettingsActionHandler
import app.split.SplitViewModel
import app.thumbnail.LoadBitmapCoroutine
import app.thumbnail.ThumbnailAdapter
import androidx.lifecycle.lifecycleScope
import com.facebook.appevents.j_2
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage
import java.lang.ref.WeakReference
import strings.StringDecoder
import kotlin.jvm.functions.Function2

class SplitPreviewViewModel : SplitViewModel() {
    private var pageRef: WeakReference<PDFSplittingPreviewPage>? = null

    // Shows the document's pages; picking pages enables the split button.
    fun observeFlows(page: PDFSplittingPreviewPage) {
        pageRef = WeakReference(page)
        // With no documents in values, the page stays unbound and state stays unset.
        val item = values.firstOrNull() ?: return
        page.binding.selectionBar.labelText.text = item.name
        page.binding.actionButton.isEnabled = false
        page.helper = ThumbnailAdapter(item, item.password).apply {
            @Suppress("UNCHECKED_CAST")
            onItemClick = SettingsActionHandler(page, 1) as Function2<Any?, Any?, Any?>
        }
        page.binding.pageList.adapter = page.helper
        // counts the pages on the main thread once the document is open (PreferenceRepo kind 10)
        j_2.x(page.lifecycleScope, null, LoadBitmapCoroutine(page.helper, null), 3)
        // state is set last, after the adapter exists; clickButton returns early while it is still
        // null.
        state.value = item
    }

    // Asks the output name; ActionHandler case 1 starts the split.
    fun clickButton() {
        val page = pageRef?.get() ?: return
        if (state.value == null) return
        // Reads the adapter's items at click time and passes them into the dialog's handler.
        val pages = page.helper.items
        InputDialog().apply {
            eventName = StringDecoder.decode("")
            message = StringDecoder.decode("")
            // The default name ends with the current time as formatted by FormatUtils.
            text = StringDecoder.decode("") + FormatUtils.formatTimestamp(System.currentTimeMillis())
            @Suppress("UNCHECKED_CAST")
            onTextChanged = ActionHandler(1, this, page, pages) as (String) -> Unit
        }.showDialog(page.supportFragmentManager)
    }

    fun shareItem(context: Context) {
        // Falls back to the first document when state is null; with neither, nothing is shared.
        val item = state.value ?: values.firstOrNull() ?: return
        try {
            // startActivity failures, such as no app able to handle the share, are printed instead
            // of thrown.
            context.startActivity(AppContext.getFileList().createShareIntent(item.mimeType, listOf(item)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
