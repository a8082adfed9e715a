/*
 * Copies a tip's offset, gravity, width, duration and view into a fresh PopupConfig, then passes
 * it with the anchor to PopupHelper.show.
 */
package app.popup

import android.view.View
import app.tips.TipConfig
import app.ui.PopupHelper

object TipPopup {
    @JvmStatic
    fun show(anchor: View, tip: TipConfig) {
        val config = PopupConfig()
        config.offsetY = tip.offset
        config.gravity = tip.gravity
        config.width = tip.width
        config.duration = tip.duration
        config.contentView = tip.view
        PopupHelper.show(anchor, config)
    }
}
