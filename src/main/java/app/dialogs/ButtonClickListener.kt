/*
 * Handles clicks on a ConfirmDialog's buttons. Index 0 only dismisses the dialog. Any other index
 * logs the dialog's message when it is non-empty, runs onConfirm if it is set, and then dismisses.
 */
package app.dialogs

import android.text.TextUtils
import android.view.View
import analytics.Analytics

class ButtonClickListener(
    val dialog: ConfirmDialog,
    val positiveClicked: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val positiveClicked = positiveClicked
        val dialog = dialog
        when (positiveClicked) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val msg = dialog.message
                if (!TextUtils.isEmpty(msg)) {
                    Analytics.logEvent(msg!!)
                }
                val callback = dialog.onConfirm
                if (callback != null) {
                    callback.invoke()
                }
                dialog.dismiss()
            }
        }
    }
}
