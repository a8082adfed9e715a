package select

import app.context.AppContext
import app.core.holder.DocumentItem
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Fills the multi-select page's list with copies of the PDF documents, marking the ones it was handed.
class SelectionLoader(private val page: MultiSelectPage, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun load() {
        val picked = (page.viewModel.selectedItems ?: emptyList<Any?>()).filterIsInstance<DocumentItem>()
        val adapter = page.adapter
        adapter.items.clear()
        adapter.selectedItems.clear()
        for (document in AppContext.getFileListViewModel().filesForType(1)) {
            val copy = DocumentItem.copy(document)
            copy.selected = picked.any { it.path == copy.path }
            adapter.items.add(copy)
            if (copy.selected) adapter.selectedItems.add(copy)
        }
        adapter.notifyDataSetChanged()
        adapter.onSelectionChanged?.invoke(adapter.selectedItems.size)
    }
}
