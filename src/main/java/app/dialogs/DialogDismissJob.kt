/*
 * Clears the lock on a document's file record and closes its dialog, as the body of a coroutine.
 * The class has the (CoroutineScope, Continuation) function shape, so it can be passed where a
 * suspend block with a CoroutineScope receiver is expected. invoke starts run on the given
 * continuation and returns either its result or a suspension marker.
 */
package app.dialogs

import android.widget.Toast
import app.common.util.UiUtils
import app.file.FileAboutStore
import app.file.FileRecord
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DialogDismissJob(dialogFragment: DocumentRowDelegate) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(dialogFragment: DocumentRowDelegate, continuation: Continuation<*>?) : this(dialogFragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    // Saves an unlocked copy of the item's file record, then closes the dialog.
    suspend fun run(): Unit {
        val mainItem = dialog.item
        val toast: Toast? = UiUtils.toast
        // When the item has no record, a bare one is built from the item's name and path, so the
        // copy below always has a source.
        if (mainItem.fileRecord == null) {
            mainItem.fileRecord = FileRecord(mainItem.name, mainItem.path)
        }
        val current = mainItem.fileRecord!!
        val copy =
            FileRecord(current.name, current.path, current.size, current.pageCount, current.favorite, current.locked)
        // Only the saved copy is unlocked; the item's own record keeps its locked value.
        copy.locked = false
        FileAboutStore.save(copy)
        dialog.dismiss()
    }

    val dialog: DocumentRowDelegate = dialogFragment
}
