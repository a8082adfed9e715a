/*
 * Popup item with a plain inflated layout whose placement follows the layout direction, read from
 * the app context's resources on each call.
 */
package app.ui.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.context.AppContext
import com.zalvifen.hubhub.R
import popup.PopupItem

class OffsetItem(private val xOffset : Int, private val yOffset: Int) : PopupItem {
    override fun createView(mainIn: LayoutInflater): View {
        val view = mainIn.inflate(R.layout.g7, null)
        return view
    }
    override fun getGravity(): Int {
        // The direction is taken from AppContext, not from the inflater's context.
        val isRtl = AppContext.get().resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
        return when (isRtl) {
            true -> Gravity.TOP
            else -> Gravity.CENTER_VERTICAL
        }
    }
    override fun getXOffset(): Int {
        // The horizontal offset is mirrored for left-to-right layouts
        val isRtl = AppContext.get().resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // With xOffset 20, a left-to-right layout gets -20 and a right-to-left layout gets 20.
        // yOffset is returned unchanged.
        return if (isRtl) {
            xOffset
        } else {
            - xOffset
        }
    }
    override fun getYOffset(): Int {
        return yOffset
    }
    override fun getAnchor(): Int {
        return 4
    }
}
