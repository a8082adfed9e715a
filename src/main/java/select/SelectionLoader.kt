package select

import app.context.AppContext
import app.core.holder.DocumentItem
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Fills the multi-select page's list with copies of the PDF documents, marking the ones whose paths it was handed
// (every caller hands the picker a list of paths: the row sheet's and the viewer's merge, the merge preview's add).
class SelectionLoader(private val page: MultiSelectPage, continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun load() {
        val picked = page.viewModel.selectedItems ?: emptyList<Any?>()
        // setItems keeps the marked copies as the selection and shows their count
        page.adapter.setItems(AppContext.getFileListViewModel().filesForType(1).map { document ->
            DocumentItem.copy(document).also { it.selected = it.path in picked }
        })
    }
}
