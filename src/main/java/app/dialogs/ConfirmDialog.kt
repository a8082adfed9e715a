/*
 * Shows a non-cancelable confirmation dialog that can describe one document and run an action
 * supplied by the caller. The caller fills the public fields, createBinding inflates and checks
 * the layout, initData wires both buttons to ButtonClickListener, and initViews logs eventName and
 * copies item and subtitle into the views. message and onConfirm are read by ButtonClickListener
 * when a button is clicked, not during setup.
 */
package app.dialogs

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import app.base.BaseDialogFragment
import app.binding.ConfirmDialogBinding
import app.binding.FileItemBinding as DocumentRowBinding
import app.common.util.FormatUtils
import app.common.util.UiUtils
import app.core.holder.DocumentItem
import app.core.holder.MimeTypes
import strings.StringDecoder
import com.zalvifen.hubhub.R

class ConfirmDialog : BaseDialogFragment<ConfirmDialogBinding>() {
    /**
     * Shown in the subtitle view only when non-null; a null value leaves the layout's own text in
     * place.
     */
    @JvmField var subtitle: String? = null
    /**
     * Not displayed by this dialog; ButtonClickListener logs it as an analytics event when confirm
     * is pressed and the value is non-empty.
     */
    @JvmField var message: String? = null
    @JvmField var eventName: String? = null
    /**
     * Called by the confirm listener before the dialog is dismissed; when null, confirm only
     * dismisses.
     */
    @JvmField var onConfirm: (() -> Unit)? = null
    /**
     * When set, its name, date, size, type icon and locked state fill the embedded document row.
     */
    @JvmField var item: DocumentItem? = null


    override fun isCancelable(): Boolean {
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewBinding {
        // Inflates R.layout.ey without attaching it to parent; the views below are then required
        // one by one.
        val inflate = layoutInflater.inflate(R.layout.ey, parent, false)
        // Id of the next required view; reported if that view is missing
        var id = R.id.cv
        val project = inflate.findViewById<AppCompatButton>(R.id.cv)
        if (project != null) {
            id = R.id.d_
            val typeName = inflate.findViewById<AppCompatButton>(R.id.d_)
            if (typeName != null) {
                id = R.id.e8
                val constraintLayout2 = inflate.findViewById<ConstraintLayout>(R.id.e8)
                if (constraintLayout2 != null) {
                    id = R.id.ee
                    val constraintemp = inflate.findViewById<ConstraintLayout>(R.id.ee)
                    if (constraintemp != null) {
                        id = R.id.j9
                        val actualappearanceIcon = inflate.findViewById<AppCompatImageView>(R.id.j9)
                        if (actualappearanceIcon != null) {
                            id = R.id.n1
                            // The row is a nested layout, so it is found as a plain View and
                            // wrapped with DocumentRowBinding.bind, which looks up the row's own
                            // children.
                            val rowView = inflate.findViewById<View>(R.id.n1)
                            if (rowView != null) {
                                val style = DocumentRowBinding.bind(rowView)
                                id = R.id.wn
                                val query = inflate.findViewById<AppCompatTextView>(R.id.wn)
                                if (query != null) {
                                    // Only the two buttons, the row binding and the wn text view
                                    // go into the binding; the other three views must exist but
                                    // are not kept.
                                    val nameList = ConfirmDialogBinding(
                                        inflate as LinearLayout,
                                        project,
                                        typeName,
                                        style,
                                        query,
                                    )
                                    return nameList
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun initData() {
        // Cancel passes 0, which only dismisses; confirm passes 1, which also logs message and
        // runs onConfirm.
        binding.cancelButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.confirmButton.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun initViews() {
        var eventName: String? = eventName
        if (!TextUtils.isEmpty(eventName)) {
            Analytics.logEvent(eventName!!)
        }
        val mainItem = item
        if (mainItem != null) {
            binding.itemRow.countText.setText(mainItem.name)
            // The text is the formatted lastModified, then a decoded separator, then the formatted
            // size, joined in that order.
            binding.itemRow.nameText.setText(FormatUtils.formatDateTime(mainItem.lastModified) +
                    StringDecoder.decode("") +
                    FormatUtils.formatFileSize(mainItem.size))
            val article = binding.itemRow.lockView
            // The MIME type is first mapped to a category, and the icon resource is chosen from
            // that category.
            val drawableRes = MimeTypes.getIconRes(MimeTypes.getCategory(mainItem.mimeType))
            article.setImageResource(drawableRes)
            // The icon view's visibility follows the item's locked flag through
            // UiUtils.visibilityOf.
            binding.itemRow.iconView.setVisibility(UiUtils.visibilityOf(mainItem.locked))
        }
        val blueprint = subtitle
        if (blueprint != null) {
            binding.subtitleText.setText(blueprint)
        }
    }

    companion object {
        val DEFAULT_FLAG: Int = 0
    }
}
