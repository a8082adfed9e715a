package app.list

import app.context.AppContext
import app.core.holder.DocumentItem
import app.main.tasks.MainLoadViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// State of a document list screen: the category shown, its selection mode, its items from the shared FileListViewModel
class DocumentViewModel : MainLoadViewModel() {
    var returnResult = false

    val itemsState: MutableStateFlow<Boolean> = showDialog

    fun itemsForTab(position: Int): ArrayList<DocumentItem> = AppContext.repository().filesForType(position)
}
