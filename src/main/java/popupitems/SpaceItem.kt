/*
 * Popup item that occupies room with an empty Space view, vertically centered and shifted by the
 * offsets given to its constructor.
 */
package popupitems

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import popup.PopupItem

// Empty room at the given offsets in a popup
class SpaceItem(private val xOffset: Int, private val yOffset: Int) : PopupItem {
    override fun createView(mainIn: LayoutInflater): View = Space(mainIn.context)
    override fun getGravity(): Int = Gravity.CENTER_VERTICAL
    override fun getXOffset(): Int = xOffset
    override fun getYOffset(): Int = yOffset
    override fun getAnchor(): Int = 4
}
