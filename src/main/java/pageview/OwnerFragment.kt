/*
 * A page overlay that starts on the highlight tool, with its selection rect and anchor point both
 * unset.
 */
package pageview

import android.content.Context
import android.graphics.PointF
import app.pdf.drawing.PageOverlayView
import com.artifex.mupdf.fitz.Rect
import t6.ToolType

class OwnerFragment(val pageView: PageView, context: Context) : PageOverlayView(context) {
    override var type: ToolType = ToolType.HIGHLIGHT
    var selection: Rect? = null
    var anchor: PointF? = null
}
