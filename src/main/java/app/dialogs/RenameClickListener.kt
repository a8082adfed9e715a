/*
 * Handles the rename dialog's buttons: mode 0 only dismisses, and any other mode renames the file
 * at the dialog's info path to the typed name in the same directory. On success it rescans both
 * paths, saves the title through SaveTitleCoroutine when a record exists, and updates the info's
 * name and path. It then runs defaultAction and dismisses.
 */
package app.dialogs

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import coroutines.AdResultHandler
import app.fileops.FileUtils
import java.io.File

class RenameClickListener(
    private val dialog: RenameDialogFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (mode != 0) {
            val binding = RenameDialogFragment.INITIAL_VALUE
            val inputText = (dialog.binding.inputPanel.queryField as AppCompatEditText).text
            val info = dialog.info
            // Blank input or missing info returns without feedback and leaves the dialog open.
            if (inputText.isNullOrBlank() || info == null) {
                return
            }
            val newName = inputText.toString()
            var newPath = ""
            val oldFile = File(info.path)
            val newFile = File(oldFile.parent, newName)
            // The rename is tried only if the source exists and the target name is free. For
            // example, /a/b.txt renamed to c.txt targets /a/c.txt. On any failure newPath stays
            // empty, so nothing below runs and the dialog stays open.
            if (oldFile.exists() && !newFile.exists() && oldFile.renameTo(newFile)) {
                FileUtils.scanMediaFiles(arrayOf(oldFile.absolutePath, newFile.absolutePath))
                newPath = newFile.path
            }
            if (newPath.isNotBlank()) {
                info.record?.let { record ->
                    com.facebook.appevents.j_2.x(AdResultHandler.scopeOf(dialog), null, SaveTitleCoroutine(record, newPath, newName, null), 3)
                }
                info.name = newName
                info.path = newPath
                // defaultAction runs after info has been updated, so it sees the new name and
                // path.
                dialog.defaultAction.invoke()
                dialog.dismiss()
            }
        } else {
            val binding = RenameDialogFragment.INITIAL_VALUE
            dialog.dismiss()
        }
    }
}
