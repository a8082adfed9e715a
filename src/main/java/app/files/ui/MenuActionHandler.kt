/*
 * Routes FileListFragment callbacks through one function type, where the constructor's action code
 * decides how the untyped argument is read. Action 0 takes a permission result as a Boolean, 1
 * takes a category index as an Int, and 2 takes a ToolAction. Any other code takes an
 * IntentSender. Tool actions clear the shared SelectionManager singleton before opening a select
 * page through AdResultHandler. The scanner path is asynchronous: it registers a new handler with
 * action 3, which later receives the IntentSender and launches the owner's scanLauncher.
 */
package app.files.ui

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import coroutines.AdResultHandler
import analytics.Analytics
import app.dialogs.OptionsDialog
import permission.PermissionState
import app.main.tasks.MainLoadViewModel as SelectionManager
import app.storage.StorageChecks
import strings.StringDecoder
import app.tools.ToolAction
import analytics.AnalyticsEvent as EventType
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage
import com.facebook.internal.FilesListLauncher
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning

// One callback of FileListFragment; action selects which one this instance serves.
class MenuActionHandler(private val owner: FileListFragment, private val action: Int) : (Any?) -> Unit {
    /**
     * Each branch casts value without a check, so an argument of the wrong type for this action
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val it = value as Boolean
                if (it) {
                    owner.profileViewModel.permissionState.post(PermissionState.GRANTED)
                } else if (!StorageChecks.hasLegacyStoragePermission(owner.activity)) {
                    owner.profileViewModel.onPermissionDenied()
                }
            }
            1 -> {
                val it = value as Int
                owner.listViewModel
                // Indices 0 to 6 map to a decoded category key. Any other index gives null, which
                // skips the analytics event, but the launcher below still runs. For example, an
                // index of 9 logs nothing and still calls FilesListLauncher.start with 9.
                val categoryKey = when (it) {
                    0 -> ""
                    1 -> ""
                    2 -> ""
                    3 -> ""
                    4 -> ""
                    5 -> ""
                    6 -> ""
                    else -> null
                }
                if (categoryKey != null) {
                    val categoryName = StringDecoder.decode(categoryKey)
                    Analytics.logEvent(
                        StringDecoder.decode(""),
                        EventType.CATEGORY,
                        mapOf(Pair(StringDecoder.decode(""), categoryName))
                    )
                }
                FilesListLauncher.start(it, true,owner.requireActivity())
            }
            2 -> {
                val toolAction = value as ToolAction
                val viewModel = owner.listViewModel
                // Ordinals 0, 3 and 6 log straight to Analytics, while 1, 2, 4 and 5 go through
                // the list view model. An ordinal above 6 throws here before any navigation
                // happens.
                when (toolAction.ordinal) {
                    0 -> Analytics.logEvent(StringDecoder.decode(""))
                    1 -> viewModel.trackEvent(StringDecoder.decode(""))
                    2 -> viewModel.trackEvent(StringDecoder.decode(""))
                    3 -> Analytics.logEvent(StringDecoder.decode(""))
                    4 -> viewModel.trackEvent(StringDecoder.decode(""))
                    5 -> viewModel.trackEvent(StringDecoder.decode(""))
                    6 -> Analytics.logEvent(StringDecoder.decode(""))
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only ordinals 1, 2, 4 and 5 produce an intent that reaches the launch call at
                // the end. Ordinals 3 and 6 return from inside their branches, and ordinal 0 falls
                // to else, so it only logs.
                val intent: Intent = when (toolAction.ordinal) {
                    1 -> {
                        owner.profileViewModel
                        // Clears the singleton selection so the page opened next does not start
                        // with items left over from an earlier pick.
                        SelectionManager.getInstance().clearSelection()
                        owner.listViewModel
                        AdResultHandler.createIntent(MultiSelectPage::class.java)
                    }
                    2 -> {
                        owner.profileViewModel
                        SelectionManager.getInstance().clearSelection()
                        owner.listViewModel
                        val selectIntent = AdResultHandler.createIntent(SingleSelectPage::class.java)
                        // The single-select ordinals differ only in these three extras. Ordinal 2
                        // gives PRIMARY, true and 0, ordinal 4 gives SECONDARY, false and 1, and
                        // ordinal 5 gives TERTIARY, false and 2.
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), ToolAction.PRIMARY))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), true))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), 0))
                        selectIntent
                    }
                    3 -> {
                        if (StorageChecks.isDocumentScannerAvailable(owner.requireActivity())) {
                            // The scanner allows import from the gallery, takes at most 100 pages,
                            // runs in full mode and returns a PDF.
                            val options = GmsDocumentScannerOptions.Builder()
                                .setGalleryImportAllowed(true)
                                .setPageLimit(100)
                                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF)
                                .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
                                .build()
                            GmsDocumentScanning.getClient(options)
                                .getStartScanIntent(owner.requireActivity())
                                .addOnSuccessListener(OnSuccessListener<IntentSender>(MenuActionHandler(owner, 3)))
                            return
                        }
                        // Scanner not available: show the dialog instead
                        val dialog = OptionsDialog()
                        // When the scanner is unavailable, the choice made in the dialog is handed
                        // to FileListCallback with action 1 instead of starting a scan.
                        dialog.onOptionSelected = FileListCallback(owner, 1)
                        dialog.show(owner.parentFragmentManager)
                        return
                    }
                    4 -> {
                        owner.profileViewModel
                        SelectionManager.getInstance().clearSelection()
                        owner.listViewModel
                        val selectIntent = AdResultHandler.createIntent(SingleSelectPage::class.java)
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), ToolAction.SECONDARY))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), false))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), 1))
                        selectIntent
                    }
                    5 -> {
                        owner.profileViewModel
                        SelectionManager.getInstance().clearSelection()
                        owner.listViewModel
                        val selectIntent = AdResultHandler.createIntent(SingleSelectPage::class.java)
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), ToolAction.TERTIARY))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), false))
                        AdResultHandler.putExtras(selectIntent, Pair(StringDecoder.decode(""), 2))
                        selectIntent
                    }
                    6 -> {
                        // Starts the recycle page directly, then returns so the shared
                        // AdResultHandler launch below is skipped.
                        RecyclePage.start(owner.requireActivity(), true)
                        return
                    }
                    else -> return
                }
                // Reached only with the select intents built above.
                AdResultHandler.launch(intent, owner.requireActivity(), false)
            }
            else -> {
                // Starts the scanner from the IntentSender it handed back
                val sender = value as IntentSender
                // The owner's scanLauncher receives the scan result, so this handler never sees
                // the scanned document.
                owner.scanLauncher.launch(IntentSenderRequest.Builder(sender).build())
            }
        }
    }
}
