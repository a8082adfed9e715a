/*
 * Popup item that shows text with a button that calls host. Mode 0 selects one layout and
 * placement, and every other mode selects another. Both layouts take the label in the same text
 * view and the click in the same button id, so only the layout resource, gravity, y offset and
 * anchor depend on the mode.
 */
package app.ui.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.context.AppContext
import com.zalvifen.hubhub.R
import popup.PopupItem

class TextItem(private val text: String, val host: () -> Unit, private val mode: Int) : PopupItem {
    override fun createView(mainIn: LayoutInflater): View {
        val label = text
        // Any non-zero mode, not just 1, takes the second branch.
        return when (mode) {
            0 -> {
                val view = mainIn.inflate(R.layout.g6, null)
                view.findViewById<AppCompatTextView>(R.id.wn)?.text = label
                view.findViewById<AppCompatButton>(R.id.d9)?.setOnClickListener {
                    host.invoke()
                }
                return view
            }
            else -> {
                val view = mainIn.inflate(R.layout.g8, null)
                view.findViewById<AppCompatTextView>(R.id.wn)?.text = label
                view.findViewById<AppCompatButton>(R.id.d9)?.setOnClickListener {
                    host.invoke()
                }
                return view
            }
        }
    }
    override fun getGravity(): Int {
        // In mode 0 the result is the reverse of OffsetItem: TOP for left-to-right layouts and
        // CENTER_VERTICAL for right-to-left. Other modes return the raw value 32.
        return when (mode) {
            0 -> {
                val isRtl = AppContext.get().resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
                if (isRtl) Gravity.CENTER_VERTICAL else Gravity.TOP
            }
            else -> 32
        }
    }
    override fun getXOffset(): Int {
        return 0
    }
    override fun getYOffset(): Int {
        return when (mode) {
            0 -> 0
            else -> 30
        }
    }
    override fun getAnchor(): Int {
        return when (mode) {
            0 -> 2
            else -> 4
        }
    }
}
