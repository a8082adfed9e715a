package app.recycle

import androidx.lifecycle.ViewModel
import app.context.AppContext
import com.privevan.trashbin.TrashBinFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import strings.StringDecoder

// The recycle bin page's state: selection mode, the bin's entries as the file list publishes
// them, and where the page was opened from.
class RecycleViewModel : ViewModel() {
    @JvmField
    val selectionMode = MutableStateFlow(false)

    @JvmField
    var source: String = StringDecoder.decode("")

    val files: Flow<List<TrashBinFile>>
        get() = AppContext.getFileListViewModel().refreshEvents.filterIsInstance<List<*>>()
            .map { list -> list.filterIsInstance<TrashBinFile>() }

    // Non-empty while the page is in selection mode, when the bottom bar shows.
    val selectedFiles: Flow<List<Boolean>>
        get() = selectionMode.map { if (it) listOf(it) else emptyList() }
}
