/*
 * A non-cancelable disclaimer dialog. Building its views saves the current time and a shown flag
 * through PrefStore-backed properties, then colours the app name inside the title text. The close
 * icon and the accept button get ConfirmClickListener with codes 0 and 1. Showing the dialog logs
 * an analytics event after the base class has shown it.
 */
package app.dialogs

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ad.listener.StartupInitializer
import analytics.Analytics
import app.base.BaseDialogFragment
import app.binding.DisclaimerBinding
import kotlin.Function0
import app.fileops.PrefStore
import strings.StringDecoder
import com.zalvifen.hubhub.R

class DisclaimerDialog : BaseDialogFragment<DisclaimerBinding>() {

    @JvmField var onAction: Function0<*>? = StartupInitializer(19)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DisclaimerBinding {
        return DisclaimerBinding.inflate(inflater, container, false)
    }

    /**
     * Reports the dialog as not cancelable regardless of state.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun initViews() {
        // Assigning to these delegated locals writes through PrefStore under the decoded keys.
        var lastPromptTimeMillis by PrefStore(StringDecoder.decode(""), 0L)
        lastPromptTimeMillis = System.currentTimeMillis()
        var disclaimerShown by PrefStore(StringDecoder.decode(""), false)
        disclaimerShown = true
        val appName = getString(R.string.a9)
        val titleText = getString(R.string.md, appName)
        val messageText = getString(R.string.mc, appName)
        val spannableString = SpannableString(titleText)
        val accentStart = spannableString.indexOf(appName, 0, false)
        // If the title does not contain the app name, both text views keep their layout text. For
        // example, a 7-character name found at index 4 gets a span covering [4, 11).
        if (accentStart == -1) {
            return
        }
        val accentEnd = appName.length + accentStart
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.r1)),
            accentStart, accentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.messageText.text = spannableString
        binding.subtitleText.text = messageText
    }

    override fun initData() {
        binding.closeIcon.setOnClickListener(ConfirmClickListener(this, 0))
        binding.acceptButton.setOnClickListener(ConfirmClickListener(this, 1))
    }

    override fun showDialog(manager: FragmentManager) {
        super.showDialog(manager)
        Analytics.logEvent(StringDecoder.decode(""))
    }

}
