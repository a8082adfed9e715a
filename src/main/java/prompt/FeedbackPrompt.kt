/*
 * Shows a titled OK/Cancel dialog on the main page; OK closes it and launches the feedback page
 * through AdResultHandler, while Cancel only closes it.
 */
package prompt

import androidx.appcompat.app.AlertDialog
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import coroutines.AdResultHandler

// Asks the user for feedback; yes opens the feedback page.
object FeedbackPrompt {
    @JvmStatic
    fun show(page: AppMainPage) {
        // Skips the dialog when the page is finishing, since a closing activity can no longer host
        // it.
        if (page.isFinishing) return
        AlertDialog.Builder(page)
            .setTitle(R.string.fi)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                AdResultHandler.launch(AdResultHandler.intentFor(AppFeedbackPage::class.java), page, false)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
