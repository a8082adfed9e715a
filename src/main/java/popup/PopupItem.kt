package popup

import android.view.LayoutInflater
import android.view.View

// One view of a popup menu, with where it sits relative to its anchor.
interface PopupItem {
    fun createView(mainIn: LayoutInflater): View
    fun getGravity(): Int
    fun getXOffset(): Int
    fun getYOffset(): Int
    fun getAnchor(): Int
}
