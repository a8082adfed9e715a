package app.fileops

import android.app.Dialog

// Closes the waiting dialog, then hands the password check result to the action
class BaseDialog(
    private val dialog: Dialog,
    private val action: (Boolean) -> Unit,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (dialog.isShowing) dialog.dismiss()
        action(result)
    }
}
