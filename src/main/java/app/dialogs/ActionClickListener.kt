/*
 * A click listener whose integer action, fixed at construction, picks one of ten behaviours for a
 * DocumentRowDelegate and its item. These are opening a rename or file-info dialog, confirming a
 * selection, opening the file through an intent, starting coroutines, toggling a view's selected
 * state, or forwarding to the delegate's open, delete and share callbacks. Any other action value
 * only dismisses the delegate. Several branches log analytics first, using decoded event names
 * compared against the delegate's title.
 */
package app.dialogs

import android.content.Intent
import android.view.View
import coroutines.AdResultHandler
import analytics.Analytics
import analytics.AnalyticsEvent
import app.callbacks.DialogDismissAction
import app.common.util.UiUtils
import app.core.holder.MimeTypes
import app.storage.StoragePermissions
import strings.StringDecoder
import com.zalvifen.hubhub.R

class ActionClickListener(
    private val fragment: DocumentRowDelegate,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialogFragment = RenameDialogFragment()
                dialogFragment.info = fragment.item
                // The rename dialog gets a DialogDismissAction with code 2, which
                // RenameClickListener invokes as defaultAction only after a rename succeeds.
                dialogFragment.defaultAction = DialogDismissAction(fragment, 2)
                dialogFragment.showDialog(fragment.parentFragmentManager)
            }
            1 -> {
                val fileInfo = FileInfoFragment()
                fileInfo.info = fragment.item
                fileInfo.showDialog(fragment.parentFragmentManager)
            }
            2 -> {
                val activity = fragment.requireActivity()
                // Without storage access the user gets a toast and the delegate stays open;
                // onSelect and dismiss run only once the permission check passes.
                if (!StoragePermissions.hasStorageAccess(activity)) {
                    UiUtils.showToast(R.string.nq)
                } else {
                    val eventName = StringDecoder.decode("")
                    val typeCode = fragment.item.type()
                    val typeLabel = MimeTypes.getLabel(typeCode)
                    // A parameter is added only when the title or the type label is non-blank; if
                    // neither is, the event is logged without parameters.
                    if (eventName.isNotBlank()) {
                        val eventParams = LinkedHashMap<String, String>()
                        val filterTitle = fragment.title
                        if (!filterTitle.isNullOrBlank()) {
                            eventParams[StringDecoder.decode("")] = filterTitle
                        }
                        if (typeLabel.isNotBlank()) {
                            eventParams[StringDecoder.decode("")] = typeLabel
                        }
                        if (eventParams.isNotEmpty()) {
                            Analytics.logEvent(eventName, AnalyticsEvent.EVENT_DEFAULT, eventParams)
                        } else if (eventName.isNotBlank()) {
                            Analytics.logEvent(eventName)
                        }
                    }
                    // The analytics work above finishes before onSelect runs, and the callback
                    // runs before the delegate is dismissed.
                    fragment.onSelect.invoke()
                    fragment.dismiss()
                }
            }
            3 -> {
                val intent = Intent()
                val document = fragment.item
                // putFileExtras adds the item's path and MIME type to the intent, and the value it
                // returns is what gets opened.
                val result = AdResultHandler.putFileExtras(intent, document.path, document.mimeType)
                AdResultHandler.openIntent(result, fragment.requireActivity(), false)
            }
            4 -> {
                // The event is logged only when the delegate's title equals the decoded name and
                // the event name is non-blank; the launch below happens either way.
                if (StringDecoder.decode("") == fragment.title) {
                    val eventName = StringDecoder.decode("")
                    if (eventName.isNotBlank()) {
                        Analytics.logEvent(eventName)
                    }
                }
                com.facebook.appevents.j_2.x(AdResultHandler.scopeOf(fragment), null, DismissCoroutine(fragment, null), 3)
            }
            5 -> {
                if (StringDecoder.decode("") == fragment.title) {
                    val eventName = StringDecoder.decode("")
                    if (eventName.isNotBlank()) {
                        Analytics.logEvent(eventName)
                    }
                }
                com.facebook.appevents.j_2.x(AdResultHandler.scopeOf(fragment), null, DialogDismissJob(fragment, null), 3)
            }
            6 -> {
                // The selected state flips before the coroutine is created, so
                // SelectedStateCoroutine receives the view already in its new state.
                view.isSelected = !view.isSelected
                com.facebook.appevents.j_2.x(AdResultHandler.scopeOf(fragment), null, SelectedStateCoroutine(fragment, view, null), 3)
            }
            7 -> {
                com.facebook.internal.PageAdCallback.logScreenEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                // onOpen, onDelete and onShare are nullable, so when one is unset the click only
                // logs the screen event.
                fragment.onOpen?.invoke()
            }
            8 -> {
                com.facebook.internal.PageAdCallback.logScreenEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                fragment.onDelete?.invoke()
            }
            9 -> {
                // The item's pinned flag chooses which decoded event name is logged.
                val eventName = StringDecoder.decode(if (fragment.item.pinned) "" else "")
                com.facebook.internal.PageAdCallback.logScreenEvent(eventName, StringDecoder.decode(""))
                fragment.onShare?.invoke()
            }
            else -> fragment.dismiss()
        }
    }
}
