/*
 * Shows a non-cancelable text input dialog that starts with part or all of its text selected and
 * reports edits through two InputTextWatcher instances. initData wires the clear icon and both
 * buttons to InputDialogClickListener with indices 0 to 2. initViews logs eventName, sets the
 * window's soft input mode, fills and selects the field, and then focuses it. showMessage and
 * showError write text into the message view.
 */
package app.dialogs

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import app.base.BaseDialogFragment
import app.binding.InputDialogBinding
import analytics.AnalyticsEvent
import strings.StringDecoder

class InputDialog : BaseDialogFragment<InputDialogBinding>() {
    @JvmField var message: String? = null
    @JvmField var eventName: String? = null
    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onTextChanged: ((String) -> Unit)? = null
    /**
     * The field's starting text is read only in initViews, so changing it later does not update a
     * dialog that is already shown.
     */
    @JvmField var text = ""


    override fun isCancelable(): Boolean {
        return false
    }

    override fun initData() {
        binding.inputPanel.clearIcon.setOnClickListener(InputDialogClickListener(this, 0))
        binding.positiveButton.setOnClickListener(InputDialogClickListener(this, 1))
        binding.negativeButton.setOnClickListener(InputDialogClickListener(this, 2))
    }

    override fun initViews() {
        trackEvent(eventName)
        (binding.inputPanel.queryField as AppCompatEditText).addTextChangedListener(InputTextWatcher(this, 0))
        val dialog: Dialog? = getDialog()
        // The window exists only once the dialog has been created; if the dialog or its window is
        // null, the soft input mode is left unchanged.
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window.setSoftInputMode(5)
            }
        }
        val inputField3 = binding.inputPanel.queryField as AppCompatEditText
        val adjustedEndIndex = text
        val str = StringDecoder.decode("")
        // The selection runs from 0 to the first occurrence of the decoded string, or over the
        // whole text when that string is absent. For "report" with no match, 0 to 6 is selected.
        val indexOf = adjustedEndIndex.indexOf(str)
        inputField3.setText(text)
        inputField3.setSelection(0, if (indexOf == -1) text.length else indexOf)
        inputField3.requestFocus()
        (binding.inputPanel.queryField as AppCompatEditText).addTextChangedListener(InputTextWatcher(this, 1))
    }

    // Logs the given event name when it is not empty.
    fun trackEvent(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            // TextUtils.isEmpty(null) returns true, so the name is logged through the plain
            // Analytics.logEvent call.
            val empty = TextUtils.isEmpty(null)
            val checkedName = name!!
            if (empty) {
                Analytics.logEvent(checkedName)
            } else {
                val mapping = linkedMapOf(StringDecoder.decode("") to null)
                Analytics.logEvent(checkedName, AnalyticsEvent.PARAMETERIZED, mapping)
            }
        }
    }

    fun showError(content: String?) = showMessage(content)

    fun showMessage(content: String?) {
        binding.messageText.setText(content)
        binding.messageText.setVisibility(0)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewBinding {
        return InputDialogBinding.inflate(inflater, parent)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Static entry point that forwards to trackEvent on the given dialog.
         */
        @JvmStatic
        fun logEvent(dialog: InputDialog, name: String?) = dialog.trackEvent(name)
    }
}
