package app.fragments

import app.context.AppContext
import app.core.holder.App
import app.core.holder.DocumentItem
import app.flow.DataFlow
import app.flow.EventFlow
import app.main.tasks.MainLoadViewModel
import com.facebook.internal.i_2
import kotlinx.coroutines.flow.MutableSharedFlow

// State of the favourite documents screen: selection mode, the items of each page, fed from the shared FileListViewModel
class ActionClickListener : MainLoadViewModel() {
    var type = 0

    val title: String get() = App.typeName(type)

    val listState: DataFlow = selectionMode

    val events: EventFlow = MutableSharedFlow()

    fun pageItems(position: Int): ArrayList<DocumentItem> = AppContext.repository().filesForType(position)

    suspend fun updateSelection(selected: Boolean) {
        listState.emit(selected)
    }

    fun logEvent(name: String, value: String) {
        i_2.j(name, value)
    }
}
