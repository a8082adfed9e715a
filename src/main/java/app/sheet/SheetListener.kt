package app.sheet

import android.widget.PopupWindow

// Told when a popup sheet shows and when it is dismissed.
interface SheetListener : PopupWindow.OnDismissListener {
    fun onShow()
}
