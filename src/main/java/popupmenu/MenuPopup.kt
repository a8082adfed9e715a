/*
 * show() lays each item's view into a LinearLayout, using its gravity and offsets as margins,
 * wraps it in a PopupWindow and keeps that window so dismiss() can close it. dismiss() has an
 * effect only after show(); a second show() replaces the stored window without closing the first.
 */
package popupmenu

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.popup.PopupController
import popup.PopupItem

// A popup window holding the items' views in a row or column; the listener runs when it closes
class MenuPopup(
    private val config: PopupConfig,
    private val items: List<PopupItem>,
    private val listener: Any?
) : PopupController {

    var window: PopupWindow? = null

    fun show(activity: Activity) {
        val inflater = LayoutInflater.from(activity)
        val content = LinearLayout(activity)
        // Orientation 0 gives a row; any other value, including the config default 1, gives a
        // column.
        content.orientation = if (config.orientation == 0) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // Bottom padding is always zero; the config has no bottom field.
        content.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, 0)
        for (item in items) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = item.getGravity()
            params.leftMargin = item.getXOffset()
            params.topMargin = item.getYOffset()
            content.addView(item.createView(inflater), params)
        }
        // Height always wraps content; width comes from popupWidth, whose default -2 equals
        // WRAP_CONTENT.
        val popup = PopupWindow(content, config.popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, config.focusable)
        popup.isOutsideTouchable = true
        // Turning the shadow off drops the elevation to zero.
        popup.elevation = if (config.showShadow) 8f else 0f
        popup.setOnDismissListener {
            // The listener may be a Kotlin function or a platform dismiss listener; any other
            // type, or null, is ignored.
            when (val target = listener) {
                is Function0<*> -> target.invoke()
                is PopupWindow.OnDismissListener -> target.onDismiss()
            }
        }
        val anchor = config.anchorView
        // With an anchor, the offsets count from its bottom-left corner; without one, they shift
        // the popup from the centre of the window.
        if (anchor != null) {
            popup.showAsDropDown(anchor, config.offsetX, config.offsetY)
        } else {
            popup.showAtLocation(activity.window.decorView, Gravity.CENTER, config.offsetX, config.offsetY)
        }
        window = popup
    }

    override fun dismiss() {
        // Does nothing before show() has stored a window.
        window?.dismiss()
    }
}
