/*
 * Popup item that inflates a button layout and calls host when the button is clicked. Its
 * placement is fixed: centre-vertical gravity, no offsets and anchor 5.
 */
package app.ui.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.zalvifen.hubhub.R
import popup.PopupItem

class ButtonItem(val host: () -> Unit) : PopupItem {
    override fun createView(mainIn: LayoutInflater): View {
        val view = mainIn.inflate(R.layout.g5, null)
        // If the layout has no such button, no click is wired.
        view.findViewById<AppCompatButton>(R.id.cu)?.setOnClickListener {
            host.invoke()
        }
        return view
    }
    override fun getGravity(): Int {
        return Gravity.CENTER_VERTICAL
    }
    override fun getXOffset(): Int {
        return 0
    }
    override fun getYOffset(): Int {
        return 0
    }
    override fun getAnchor(): Int {
        return 5
    }
}
