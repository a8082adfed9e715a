package app.list

import app.context.AppContext
import app.core.holder.App
import app.core.holder.DocumentItem
import app.main.tasks.MainLoadViewModel
import com.facebook.internal.i_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// State of a document list screen: the category shown, its selection mode, its items from the shared FileListViewModel
class DocumentViewModel : MainLoadViewModel() {
    var type = 0
    var returnResult = false

    val title: String get() = App.typeName(type)

    val itemsState: MutableStateFlow<Boolean> = selectionMode

    val events = MutableSharedFlow<Any?>()

    fun itemsForTab(position: Int): ArrayList<DocumentItem> = AppContext.repository().filesForType(position)

    fun logEvent(name: String, value: String) {
        i_2.j(name, value)
    }
}
