/*
 * Kind 1 builds a full-mode ML Kit document scanner that allows gallery import, up to 100 pages
 * and PDF output, then requests its start intent. The IntentSender goes to MenuActionHandler with
 * kind 3. Every other kind does nothing.
 */
package app.files.ui

import android.content.IntentSender
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning

// Actions the files home hands to its dialogs; 1: the scanner dialog's OK starts the scanner anyway
class FileListCallback(private val owner: FileListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val options = GmsDocumentScannerOptions.Builder()
                    .setGalleryImportAllowed(true)
                    .setPageLimit(100)
                    .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
                    .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                    .build()
                // requireActivity throws if the fragment is not attached. Only a success listener
                // is added, so a failed request for the start intent produces no callback.
                GmsDocumentScanning.getClient(options)
                    .getStartScanIntent(owner.requireActivity())
                    .addOnSuccessListener(OnSuccessListener<IntentSender>(MenuActionHandler(owner, 3)))
            }
        }
    }
}
