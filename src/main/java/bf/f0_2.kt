/*
 * Handles activity results by kind; only kind 6 acts. On an OK result that carries a scanned PDF,
 * it opens an InputDialog whose default text ends with the current time, formatted. Confirming
 * runs a UriDeleteAction on the PDF's URI, and text changes go to an ActionHandler holding the
 * dialog, the fragment and the URI. Other kinds do nothing.
 */
package bf

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.ActionHandler
import app.callbacks.UriDeleteAction
import app.common.util.FormatUtils
import app.dialogs.InputDialog
import app.files.ui.FileListFragment
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import strings.StringDecoder

// Activity results of a fragment; 6: the document scanner's PDF is named (ActionHandler case 2), then opens in the loader
class f0_2(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            6 -> {
                val fragment = target as FileListFragment
                // A cancelled or failed scan shows no dialog.
                if (result.resultCode != Activity.RESULT_OK) return
                // A result without an intent, a scanning result or a PDF also ends here.
                val uri = GmsDocumentScanningResult.fromActivityResultIntent(result.data)?.pdf?.uri ?: return
                val dialog = InputDialog()
                dialog.eventName = StringDecoder.decode("")
                dialog.message = StringDecoder.decode("")
                dialog.text = StringDecoder.decode("") + FormatUtils.formatTimestamp(System.currentTimeMillis())
                dialog.onConfirm = UriDeleteAction(uri, 0) as () -> Unit
                @Suppress("UNCHECKED_CAST")
                dialog.onTextChanged = ActionHandler(2, dialog, fragment, uri) as (String) -> Unit
                // The dialog is shown through the fragment's parent FragmentManager.
                dialog.showDialog(fragment.parentFragmentManager)
            }
        }
    }
}
