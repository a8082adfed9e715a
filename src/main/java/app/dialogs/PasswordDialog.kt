/*
 * A password prompt that callers configure through its public fields before showing it. Building
 * its views logs eventName, picks the background, shows a shortened fileName in the subtitle and
 * forces the keyboard open. Any edit hides the error message. Submit and cancel get
 * SubmitClickListener with codes 0 and 1. setCompleted(false) shows the error message and keeps
 * the dialog open, while setCompleted(true) hides it and dismisses.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import analytics.Analytics
import app.base.BaseDialogFragment
import app.binding.PasswordDialogBinding
import kotlin.Function0
import kotlin.Function1
import app.common.util.UiUtils
import strings.StringDecoder
import com.zalvifen.hubhub.R

class PasswordDialog : BaseDialogFragment<PasswordDialogBinding>() {

    @JvmField var onConfirm: Function1<Any?, Any?>? = null
    @JvmField var eventName: String? = null
    @JvmField var onDismiss: Function0<*>? = null
    @JvmField var fileName: String? = null
    @JvmField var description: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var useLightBackground = true
    @JvmField var cancelable = true
    @JvmField var onCancel: Function1<Any?, Any?>? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PasswordDialogBinding {
        return PasswordDialogBinding.inflate(inflater, container, false)
    }

    override fun isCancelable(): Boolean {
        // DEFAULT_MODE is 0, so this always returns false.
        return DEFAULT_MODE != 0
    }

    override fun initViews() {
        trackEvent(eventName)
        val context = binding.root
        context.setBackgroundResource(if (useLightBackground) R.color.ez else R.color.f0)
        fileName?.let { title ->
            var shortTitle = title
            with(UiUtils) {
                // Long names keep only their first and last 15 characters
                if (shortTitle.length > 30) {
                    // For a 40-character name this keeps indices 0–14 and 25–39 with the decoded
                    // separator between them; names of 30 or fewer characters pass through
                    // unchanged.
                    shortTitle = shortTitle.substring(0, 15) + StringDecoder.decode("") + shortTitle.substring(shortTitle.length - 15, shortTitle.length)
                }
            }
            binding.subtitleText.text = getString(R.string.kk, shortTitle)
        }
        // The keyboard is forced visible, and focus is requested on both the wrapper and its inner
        // inputView so typing goes straight into the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding.passwordInput.apply {
            requestFocus()
            inputView.requestFocus()
        }
        // Hiding the message on every change clears an error shown by setCompleted(false) as soon
        // as the user types again.
        binding.passwordInput.doAfterTextChanged = {
            binding.messageText.visibility = UiUtils.visibilityOf(false)
        }
    }

    override fun initData() {
        binding.submitButton.setOnClickListener(SubmitClickListener(this, DEFAULT_MODE))
        binding.cancelButton.setOnClickListener(SubmitClickListener(this, DEFAULT_MODE + 1))
    }

    fun trackEvent(event: String?) {
        // A null or empty event name logs nothing.
        if (!event.isNullOrEmpty()) {
            Analytics.logEvent(event)
        }
    }

    fun setCompleted(completed: Boolean) {
        binding.messageText.visibility = UiUtils.visibilityOf(!completed)
        if (completed) {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
