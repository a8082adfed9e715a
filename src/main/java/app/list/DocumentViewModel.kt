package app.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.core.holder.App
import app.core.holder.DocumentItem
import com.facebook.internal.i_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// State of a document list screen: the category shown and its items, fed from the shared FileListViewModel
class DocumentViewModel : ViewModel() {
    var type = 0
    var returnResult = false

    val title: String get() = App.typeName(type)

    val itemsState = MutableStateFlow(ArrayList<DocumentItem>())

    val events = MutableSharedFlow<Any?>()

    init {
        viewModelScope.launch {
            AppContext.repository().selectionFlowFor(0).collect { list ->
                @Suppress("UNCHECKED_CAST")
                itemsState.value = ArrayList(list as List<DocumentItem>)
            }
        }
    }

    fun itemsForTab(position: Int): ArrayList<DocumentItem> = AppContext.repository().filesForType(position)

    fun logEvent(name: String, value: String) {
        i_2.j(name, value)
    }
}
