package app.dialogs

import android.widget.Toast
import app.common.util.UiUtils
import app.file.FileAboutStore
import app.file.FileRecord

class DialogDismissJob(dialogFragment: DocumentRowDelegate) {

    // Saves an unlocked copy of the item's file record, then closes the dialog.
    suspend fun run(): Unit {
        val mainItem = dialog.item
        val toast: Toast? = UiUtils.toast
        if (mainItem.file == null) {
            mainItem.file = FileRecord(mainItem.name, mainItem.path)
        }
        val current = mainItem.file!!
        val copy =
            FileRecord(current.name, current.path, current.size, current.pageCount, current.favorite, current.locked)
        copy.locked = false
        FileAboutStore.save(copy)
        dialog.dismiss()
    }

    val dialog: DocumentRowDelegate = dialogFragment
}
