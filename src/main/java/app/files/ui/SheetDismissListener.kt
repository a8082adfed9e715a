/*
 * Tracks whether a sheet is visible through the owner's profileViewModel.isSheetShowing: it is set
 * true on show and false on dismiss. On show, it can also log an event and sets a flag stored
 * through PrefStore.
 */
package app.files.ui

import analytics.Analytics
import app.fileops.PrefStore
import app.sheet.SheetListener
import strings.StringDecoder

class SheetDismissListener(private val owner: FileListFragment, private val logOnShow: Boolean) : SheetListener {
    override fun onDismiss() {
        owner.profileViewModel.isSheetShowing = false
    }

    override fun onShow() {
        if (logOnShow) {
            Analytics.logEvent(StringDecoder.decode(""))
        }
        // Assigning the delegated local calls the PrefStore delegate's setter, so the value is
        // written through PrefStore rather than only held in the local.
        var shown by PrefStore(StringDecoder.decode(""), false)
        shown = true
        owner.profileViewModel.isSheetShowing = true
    }
}
