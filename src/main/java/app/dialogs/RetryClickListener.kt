package app.dialogs

import android.view.View

// The network dialog's buttons: 0 closes it, 1 retries and closes it.
class RetryClickListener(private val dialog: NetworkDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action != 0) {
            dialog.onRetry?.invoke()
        }
        dialog.dismiss()
    }
}
