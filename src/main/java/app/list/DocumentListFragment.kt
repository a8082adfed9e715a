/*
 * Shows document items from an activity-scoped DocumentViewModel, keeping only non-empty locked
 * ones sorted by size. Each row opens a DocumentRowDelegate sheet wired with open, share and
 * delete handlers. Because activityViewModels is used, it shares the same DocumentViewModel
 * instance with DocumentTabsFragment in the same activity.
 */
package app.list

import androidx.fragment.app.activityViewModels
import app.callbacks.BaseListFragment
import app.core.holder.DocumentItem
import app.callbacks.DeferredAction
import app.dialogs.DocumentRowDelegate
import app.documents.ActionTask
import com.facebook.appevents.j_2
import com.facebook.internal.PageAdCallback
import coroutines.AdResultHandler
import flow.StateStream
import strings.StringDecoder

class DocumentListFragment : BaseListFragment() {

    companion object {
        const val DEFAULT_ORDER = 0

        @JvmStatic
        fun showTip(fragment: DocumentListFragment, show: Boolean) = showAdOrError(fragment, show)

        /**
         * Creates DocumentListSlots on the first call and caches it in slots, so later calls
         * return the same instance.
         */
        @JvmStatic
        fun requireBinding(fragment: DocumentListFragment): DocumentListSlots =
            fragment.slots ?: DocumentListSlots(fragment.requireContext()).also { fragment.slots = it }

        @JvmStatic
        fun runPendingAction(fragment: DocumentListFragment) {
            fragment.viewModel.reload()
        }
    }

    private var slots: DocumentListSlots? = null

    fun loadFiles(list: List<DocumentItem>, mode: Boolean) = startExport(list, mode)

    val documentViewModel: DocumentViewModel by activityViewModels()

    override fun getTitle(): String
        = documentViewModel.title

    override fun createDataFlow(): StateStream<Boolean>
        = documentViewModel.itemsState

    override fun isItemVisible(item: DocumentItem): Boolean {
        // Missing info, a null size (treated as 0), or locked being null or false all hide the
        // item. For example, size 2048 with locked true shows, while size 0 does not.
        return item.info?.let { (it.size ?: 0L) > 0L && it.locked == true } ?: false
    }

    override fun filterItems(items: List<DocumentItem>): List<DocumentItem> {
        // Sorts without removing anything. Null info or size compares as 0, so sizes 10, null, 500
        // come out as 500, 10, null. sortedWith keeps tied items in their input order.
        return items.sortedWith(Comparator<DocumentItem>(this::compareBySize))
    }

    // Larger files first
    private fun compareBySize(first: DocumentItem, second: DocumentItem): Int {
        return (second.info?.size ?: 0L).compareTo(first.info?.size ?: 0L)
    }

    override fun onDataChanged() {
        PageAdCallback.logScreenEvent(StringDecoder.decode(""), documentViewModel.title)
    }

    override fun onRefreshRequested() {}

    override fun onSelectionChanged(count: Boolean) {
        j_2.x(AdResultHandler.scopeOf(this), null, SelectionUpdateTask(this, count, null), 3)
    }

    override fun showRowSheet(item: DocumentItem) {
        lateinit var sheet: DocumentRowDelegate
        // The lambda refreshes the whole adapter. The three handlers are assigned before
        // showDialog, so they exist when the sheet appears.
        sheet = DocumentRowDelegate(item, filterState.showRemoveBookmark, true, filterState.showRemoveRecent, getTitle(), { listAdapter.notifyDataSetChanged() }, DeferredAction(5, this, item))
        sheet.onOpen = ActionTask(this, item, sheet, 1)
        sheet.onShare = ActionTask(this, item, sheet, 2)
        sheet.onDelete = ActionTask(this, item, sheet, 0)
        sheet.showDialog(parentFragmentManager)
    }

    override fun getItemsAt(position: Int): ArrayList<DocumentItem> {
        return documentViewModel.itemsForTab(position)
    }
}
