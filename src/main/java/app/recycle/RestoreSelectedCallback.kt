/*
 * Handles the list of paths reported after items are restored from the recycle page. Paths are
 * matched to the selected trash entries, and the restored files are put back into the shared file
 * list view model. A dialog then reports the result and hands the items to OpenFileAction when it
 * is dismissed. When nothing matches, including when no trash config exists, only a toast is
 * shown.
 */
package app.recycle

import androidx.lifecycle.viewModelScope
import app.common.util.UiUtils
import app.filelist.LoadFilesSuspend
import app.trashlist.FileItem
import strings.StringDecoder
import app.trash.TrashManager
import app.trashbin.dialogs.InfoDialog
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage
import kotlinx.coroutines.launch

class RestoreSelectedCallback(
    val page: RecyclePage,
    val selectedFiles: MutableList<FileItem>,
    val showBanner: Boolean,
) : (List<String>) -> Unit {

    override fun invoke(paths: List<String>) {
        val config = TrashManager.getTrashConfig()
        val matched = paths.mapNotNull { path ->
            config?.let {
                // A path matches a selected item when it equals that item's deleted path under the
                // current trash config. The first such item is used, and unmatched paths are
                // dropped.
                selectedFiles.firstOrNull { item -> path == item.file.getDeletedPath(it) }
            }
        }.toMutableList()

        if (matched.isNotEmpty()) {
            val multiple = matched.size > 1
            page.viewModel
            // Items are rebuilt from their original paths, and any null result is dropped.
            val restored = matched.mapNotNull { item ->
                UiUtils.createFileItem(item.file.path)
            }
            val vm = AllDocumnetsHubApp.fileListViewModel()

            // Each item is inserted at index 0, so restoring A and then B leaves B first in both
            // lists.
            restored.forEach { doc ->
                vm.filesForType(doc.category()).add(0, doc)
                vm.allFiles.add(0, doc)
            }
            vm.viewModelScope.launch(block = LoadFilesSuspend(vm))
            AllDocumnetsHubApp.fileListViewModel().loadFiles()
            // Several matches show the count followed by a decoded suffix, while a single match
            // shows its quoted name.
            val message = when {
                multiple -> page.getString(R.string.lk, restored.size.toString() + StringDecoder.decode(""))
                restored.isNotEmpty() -> page.getString(R.string.lk, "\"" + restored[0].name + "\"")
                else -> ""
            }
            InfoDialog().apply {
                setTitle(message)
                setDialogDismissalListener(OpenFileAction(page, ArrayList(restored), multiple))
                // The event parameter is chosen by showBanner.
                setEventParam(StringDecoder.decode(if (showBanner) "" else ""))
            }.showDialog(page.dialogHost())
        } else {
            UiUtils.showToast(R.string.nz)
        }
    }
}
