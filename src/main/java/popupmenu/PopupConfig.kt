package popupmenu

import android.view.View

// How a MenuPopup is laid out and placed next to its anchor
class PopupConfig {
    @JvmField var anchorView: View? = null
    @JvmField var popupWidth = -2
    @JvmField var duration = 0
    @JvmField var showShadow = true
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var paddingLeft = 0
    @JvmField var paddingRight = 0
    @JvmField var paddingTop = 0
    @JvmField var isCircular = false
    @JvmField var orientation = 1
    @JvmField var focusable = true
}
