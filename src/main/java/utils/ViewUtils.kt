/*
 * dpToPx forwards to FormatUtils.dpToPx, and visible makes a view VISIBLE.
 */
package utils

import android.view.View
import app.common.util.FormatUtils

fun dpToPx(dp: Float): Float = FormatUtils.dpToPx(dp)

fun View.visible() {
    visibility = View.VISIBLE
}
