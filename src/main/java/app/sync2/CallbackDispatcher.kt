/*
 * Packs many unrelated one-argument callbacks into one function object. The payload carries the
 * receiver or captured value, and id picks the branch, which casts both payload and argument to
 * the types it expects. A mismatched type for an id therefore throws ClassCastException. Branches
 * handle remote-config activation, list scrolling, rating, dialog input, permission results,
 * sorting, selection and PDF passwords, plus string-formatting helpers. Ids 0 to 15 return Unit,
 * while the later branches return the value they compute.
 */
package app.sync2

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.binding.PasswordDialogBinding as ConfirmBinding
import app.binding.ListBinding as ContentBinding
import app.binding.ListBinding as DocumentListBinding
import app.binding.PasswordDialogBinding as ErrorBinding
import app.binding.ListScreenBinding
import app.binding.PasswordDialogBinding
import app.core.holder.DocumentItem
import app.dialogs.ActionPanelFragment
import app.dialogs.PasswordDialog
import app.dialogs.PasswordDialogFragment
import app.dialogs.PasswordDialogFragment2
import app.list.DocumentListFragment
import app.documents.reloadDocuments
import app.fileops.PdfDocumentHolder
import app.navigation.startPage
import app.onboarding.PermissionFragment
import app.prefs.PreferenceValue
import app.settings.JsonConfig
import sorting.SortOrder as SortOption
import app.startup.StorageFragment
import permission.PermissionState
import app.storage.StorageChecks
import strings.StringDecoder
import app.callbacks.BaseListFragment as FileTabFragment
import analytics.AnalyticsEvent as EventType
import app.trash.TrashManager
import app.trashlist.FileItem
import app.common.util.UiUtils as ToastUtils
import app.viewer.setFileFlag
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage
import com.zalvifen.hubhub.ui.app.settings.AppSetPage
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage
import com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironsource.nh_2
import com.ironsource.sdk.controller.v_2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One-argument callback; the id selects which of the callbacks below runs.
class CallbackDispatcher(val payload: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Runs when fetchAndActivate succeeds. p1 is its Boolean result, and nothing happens
            // when it is false.
            0 -> {
                val e = payload as RemoteConfigSync
                if (p1 as Boolean) {
                    // Records the current time through a PreferenceValue built from the same
                    // decoded key and default as in checkRateLimit, which measures its 15-minute
                    // window from this value.
                    var lastSyncTime by PreferenceValue(StringDecoder.decode(""), 0L)
                    lastSyncTime = System.currentTimeMillis()
                    val config = JsonConfig.instance
                    // Reads the database value for the config's key and updates the in-memory JSON
                    // config only when the two differ.
                    val value = RemoteConfigSync.instance.getConfigValue(config.key)
                    if (config.value != value) {
                        config.update(value)
                    }
                    // Snapshots every key currently held by remote config into a list on the
                    // calling thread.
                    val keys = FirebaseRemoteConfig.getInstance().all.keys.toList()
                    // Saving runs on the IO scope. The fallback is switched to the main dispatcher
                    // and runs only after the keys are saved.
                    e.scope.launch { saveConfigKeys(keys)
                    withContext(Dispatchers.Main) { e.fallback.invoke() } }
                }; Unit
            }
            // Scrolls the tab's list back to the top. The Boolean argument is only cast, not used.
            1 -> {
                p1 as Boolean?
                val c = payload as FileTabFragment
                (c.getBinding() as ContentBinding).recyclerView.scrollToPosition(0); Unit
            }
            2 -> {
                val c = payload as AppSetPage
                // A rating below 4.0 opens the feedback page, while 4.0 or higher launches an
                // external intent. For example, 3.5 goes to feedback and 4.0 goes out.
                if ((p1 as Float) < 4.0f) {
                    startPage(AppFeedbackPage::class, c, false)
                } else {
                    // startActivity throws ActivityNotFoundException when nothing handles the
                    // intent. It is printed and swallowed.
                    try {
                        Intent(StringDecoder.decode(""))
                            .apply { data = Uri.parse(StringDecoder.decode("")) }
                            .let { c.startActivity(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
            3 -> {
                p1 as Int
                val c = payload as ActionPanelFragment
                // Passes the chosen index to onSelect, then dismisses the panel.
                c.onSelect.invoke(p1)
                c.dismiss(); Unit
            }
            4 -> {
                // Ids 4 and 5 hide the error text (8 is View.GONE) as soon as the password input
                // changes. The Editable itself is ignored.
                p1 as Editable?
                val c = payload as PasswordDialog
                (c.getBinding() as ErrorBinding).errorText.setVisibility(8); Unit
            }
            5 -> {
                p1 as Editable?
                val c = payload as PasswordDialogFragment
                (c.getBinding() as PasswordDialogBinding).errorText.setVisibility(8)
                Unit
            }
            6 -> {
                p1 as Editable?
                val c = payload as PasswordDialogFragment2
                c.getBinding().let { b ->
                    b as ConfirmBinding
                    // TextUtils.isEmpty treats null as empty, so the confirm button is enabled
                    // only for non-empty, non-null input.
                    b.confirmButton.setEnabled(!TextUtils.isEmpty(p1))
                }; Unit
            }
            7 -> {
                val enabled = p1 as Boolean
                val fragment = payload as OfficeViewerPage
                val viewModel = fragment.getViewerModel()
                // The !! throws if the viewer has no current file when the toggle fires.
                val item = fragment.getViewerModel().currentFile.getValue()!!
                // setFileFlag runs in the view model's scope, so it is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    setFileFlag(item, enabled)
                }; Unit
            }
            8 -> {
                p1 as RecyclerView.ViewHolder
                val c = payload as PDFCombinePreviewPage
                // Starts dragging the given holder through the page's ItemTouchHelper.
                c.itemTouchHelper.startDrag(p1); Unit
            }
            9 -> {
                p1 as Boolean
                // Ignores the Boolean and just runs the wrapped zero-argument function.
                val c = payload as Function0<*>
                c.invoke()
                Unit
            }
            10 -> {
                p1 as List<String>
                val c = payload as List<FileItem>
                val config = TrashManager.getTrashConfig()
                // Keeps items whose deleted path, computed from the trash config, equals one of
                // the given keys. Without a trash config nothing matches. For example, keys [a]
                // against items with deleted paths a and b leave one match.
                c.filter { item -> config != null && p1.any { key -> key == item.trashFile.getDeletedPath(config) } }
                    .let {
                        // Any match shows one message and refreshes the file store, while no match
                        // shows another.
                        if (it.isNotEmpty()) {
                            ToastUtils.show(R.string.no)
                            AllDocumnetsHubApp.fileStore.refresh()
                        } else {
                            ToastUtils.show(R.string.np)
                        }
                    }; Unit
            }
            11 -> {
                p1 as SortOption
                val c = payload as DocumentListFragment
                // Stores the option, applies it with the flag true, scrolls to the top, then
                // reloads documents in a coroutine tied to the fragment's lifecycle.
                AllDocumnetsHubApp.fileStore.sortOption = p1
                AllDocumnetsHubApp.fileStore.applySort(p1, true)
                (c.getBinding() as DocumentListBinding).content.recyclerView.scrollToPosition(0)
                c.lifecycleScope.launch {
                    reloadDocuments()
                }; Unit
            }
            12 -> {
                p1 as Boolean
                val c = payload as PermissionFragment
                // A grant logs an analytics event and marks the state GRANTED. A denial resets the
                // state only when legacy storage permission is also missing, so a device that
                // still holds it keeps its current state.
                if (p1) {
                    val viewModel = c.viewModel
                    Analytics.logEvent(StringDecoder.decode(""), EventType.DEFAULT)
                    viewModel.permissionState.update(PermissionState.GRANTED)
                } else if (!StorageChecks.hasLegacyStoragePermission(c.activity)) {
                    c.viewModel.resetPermissionState()
                }
                Unit
            }
            13 -> {
                p1 as Boolean
                val c = payload as StorageFragment
                // Same rule as id 12, without the analytics event.
                if (p1) {
                    c.viewModel.permissionState.update(PermissionState.GRANTED)
                } else if (!StorageChecks.hasLegacyStoragePermission(c.activity)) {
                    c.viewModel.resetPermissionState()
                }
                Unit
            }
            14 -> {
                p1 as Int
                val c = payload as MultiSelectPage
                c.getBinding().let { b ->
                    b as ListScreenBinding
                    // The title shows the selected count. The action button needs at least two
                    // items, so a count of 1 disables it and 2 enables it.
                    b.header.titleText.setText(c.getString(R.string.gk, p1))
                    b.actionButton.setEnabled(p1 >= 2)
                    Unit
                }
                Unit
            }
            15 -> {
                p1 as DocumentItem
                val c = payload as SingleSelectPage
                val holder = PdfDocumentHolder(p1.path)
                // Short-circuiting means authenticate runs only when password checks are on and
                // the PDF needs a password. Otherwise the item is selected directly.
                if (!c.getViewModel().checkPassword || !holder.needsPassword() || holder.authenticate(p1.password)) {
                    // On the direct path the holder is closed before selection. In the dialog path
                    // it stays open until a correct password arrives.
                    holder.close()
                    c.handleItemSelected(p1)
                } else {
                    PasswordDialog().apply {
                        fileName = p1.name
                        useLightBackground = false
                        // A wrong password leaves the dialog open. A correct one dismisses it,
                        // closes the holder and selects a copy of the item carrying the entered
                        // password.
                        onConfirm = { input -> val password = input as String
                            holder.authenticate(password).also {
                                if (it) {
                                    dismiss()
                                    holder.close()
                                    c.handleItemSelected(p1.copy(password = password))
                                }
                            }
                        }
                        onDismiss = {}
                    }.showDialog(c.supportFragmentManager)
                }; Unit
            }
            16 -> {
                v_2.a(payload as v_2, p1 as nh_2)
            }
            17 -> {
                // Formats a collection element for toString. When the collection contains itself
                // it prints a marker, which avoids infinite recursion.
                if (p1 === payload as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            18 -> {
                p1 as KTypeProjection
                payload as TypeReference
                // Null variance means a star projection and prints *. Otherwise, for example, OUT
                // prints "out " followed by the type's string.
                p1.variance?.let {
                    val string = p1.type.let { type ->
                        type.toString()
                    }
                    when (it) {
                        KVariance.INVARIANT -> string
                        KVariance.IN -> "in $string"
                        KVariance.OUT -> "out $string"
                    }
                } ?: "*"
            }
            else -> {
                // Prefixes the argument with the payload string. A null payload becomes the text
                // null, so null and "x" give "nullx".
                p1 as String
                val c = payload as String?
                "$c$p1"
            }
        }
    }
}
