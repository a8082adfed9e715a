/*
 * Shows a dialog that reports itself as not cancelable and has two buttons, each wired to a
 * DismissClickListener with its own index. The base fragment gets its views from createBinding,
 * which inflates the layout and checks it. initData then wires the buttons, and initViews stores
 * true under a preference whose default is false.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.binding.ActionDialogBinding
import app.fileops.PrefStore
import strings.StringDecoder
import com.zalvifen.hubhub.R

class ActionDialog : BaseDialogFragment<ActionDialogBinding>() {

    companion object {
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(2)
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun initData() {
        // The second button gets index 0 and the first button gets index 1, so the indices run in
        // the reverse order of the button names.
        binding.secondButton.setOnClickListener(
            DismissClickListener(this, 0))

        binding.firstButton.setOnClickListener(
            DismissClickListener(this, 1))
    }

    override fun initViews() {
        // True is written each time the views are set up, so the stored value is true after the
        // dialog has been shown once.
        PrefStore(
            key = StringDecoder.decode(""),
                defaultValue = false)
            .saveValue(value = true)
    }

    override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?,
    ): ViewBinding {
        val inflate = inflater.inflate(R.layout.f1,parent, false)
        // Id of the next required view; reported if that view is missing
        var id = R.id.co
        // Each required view is looked up in turn, and id is moved forward before each lookup, so
        // a null result leaves id naming the missing view. All five views must exist, but only the
        // two buttons go into the binding.
        val firstButton = inflate.findViewById<AppCompatButton>(R.id.co)
        if (firstButton != null) {
            id = R.id.cs
            val style = inflate.findViewById<AppCompatButton>(R.id.cs)
            if (style != null) {
                id = R.id.e8
                val constraintLayout2 = inflate.findViewById<ConstraintLayout>(R.id.e8)
                if (constraintLayout2 != null) {
                    id = R.id.ee
                    val constraintemp = inflate.findViewById<ConstraintLayout>(R.id.ee)
                    if (constraintemp != null) {
                        id = R.id.w9
                        val actualappearanceIcon = inflate.findViewById<AppCompatTextView>(R.id.w9)
                        if (actualappearanceIcon != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            return ActionDialogBinding(
                                inflate as LinearLayout,
                                firstButton,
                                style,
                            )
                        }
                    }
                }
            }
        }
        // For example, if R.id.e8 is missing, id still holds R.id.e8, and its full resource name
        // is appended to the exception message.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }
}
