package actions

import android.app.Dialog

// Kind 4: closes the dialog once the work it waited for is done.
class DismissAction(val dialog: Dialog, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
