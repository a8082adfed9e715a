/*
 * Routes clicks from many views through one listener. The integer type chosen at construction
 * picks a branch in onClick, and each branch casts the stored target to the type that branch
 * expects before acting on it. Branches toggle password masking, run stored callbacks, dismiss
 * dialogs after reporting a result, clear or mask an EditText, or forward the view to static
 * handlers. A target whose class does not match its type fails with a ClassCastException at click
 * time, and any type outside 1 to 22 reaches the last branch.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.zalvifen.hubhub.ui.app.language.LanguagePage
import com.zalvifen.hubhub.ui.custom.exittext.PasswordInputView
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage
import com.facebook.internal.u0_2
import com.torvolia.debug.activity.MainActivity
import com.torvolia.debug.fragment.NetworkDebuggerFragment
import com.torvolia.debug.view.AdSourceInfoFoldItemView
import com.torvolia.debug.view.PlaceGroupFoldItemView
import com.torvolia.debug.view.PlaceListFoldItemView

import coroutines.AdResultHandler

import app.binding.LanguageBinding
import app.binding.LanguagePageBinding
import app.binding.PinEntryBinding

import app.fileops.PrefStore

import kotlin.Pair

import j8.AppEventBus

import jd.ClearTextIconDelegate
import jd.IconActionDelegate
import jd.PasswordToggleIconDelegate

import app.ui.item.ButtonItem
import app.ui.item.TextItem

import app.core.holder.MimeTypes

import strings.StringDecoder

import app.session.LanguageSelectedEvent

import v7.ActionItem

import analytics.Analytics

import app.dialogs.FileInfoFragment
import app.dialogs.LanguageFragment
import app.dialogs.PinEntryDialog
import app.dialogs.TermsDialog

// Shared click listener; [type] selects the action run on [target].
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (type) {
            1 -> handleBannerClicks(target)
            // The new visibility is the inverse of the toggle's current selected state, and the
            // toggle's selection is then set to match it, so each click flips both together.
            2 -> (target as PasswordInputView).let { view ->
                view.isPasswordVisible = !v.isSelected
                val et = view.inputView
                if (view.isPasswordVisible) {
                    et.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    et.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                view.toggleView.isSelected = view.isPasswordVisible
            }

            3 -> (target as ButtonItem).host.invoke()
            4 -> (target as TextItem).host.invoke()
            5 -> (target as TextItem).host.invoke()
            6 -> (target as () -> Unit).invoke()
            // The built intent is passed to the dialog's callback first, and the dialog is
            // dismissed only after that call returns.
            7 -> (target as TermsDialog).apply {
                onTermsClicked.invoke(
                    AdResultHandler.actionIntent(StringDecoder.decode("")).apply {
                        setDataAndType(Uri.parse(StringDecoder.decode("")), StringDecoder.decode(""))
                        addCategory(StringDecoder.decode(""))
                    }
                )
                dismiss()
            }

            8 -> (target as FileInfoFragment).dismiss()
            9 -> (target as LanguageFragment).let { lf ->
                (lf.binding as LanguageBinding).run {
                    // onApply fires only when the option is checked, but the dialog is dismissed
                    // in both cases.
                    if (checkView.isOptionChecked()) {
                        lf.onApply.invoke()
                    }
                }
                lf.dismiss()
            }

            // Blank or non-numeric input falls back to 1, so the callback gets 0. Entering 5
            // passes 4, and entering 0 passes -1 unchanged.
            10 -> (target as PinEntryDialog).let { dialog ->
                // The entered number is 1-based; the callback takes a 0-based index.
                dialog.onResult.invoke(
                    ((dialog.binding as PinEntryBinding).pageInput.text?.toString()?.toIntOrNull() ?: 1) - 1
                )
                dialog.dismiss()
            }

            11 -> (target as ActionItem).listener.onAction()

            12 -> (target as SingleSelectPage).onBackPressed()
            13 -> (target as u0_2).cancel()
            14 -> (target as com.facebook.login.k_2).f()
            15 -> {
                (target as com.google.android.material.datepicker.l_2).c()
            }
            // Nothing happens when the delegate has no EditText. Otherwise the text is cleared and
            // the icon refreshed so it reflects the empty field.
            16 -> (target as ClearTextIconDelegate).let { delegate ->
                delegate.editText?.let { editText ->
                    editText.text?.clear()
                    delegate.refreshIcon()
                }
            }
            17 -> (target as IconActionDelegate).performAction()
            18 -> (target as PasswordToggleIconDelegate).let { delegate ->
                delegate.editText?.let { editText ->
                    val selectionEnd = editText.selectionEnd
                    // Any transformation other than password masking, including none, leads to
                    // masking on this click, so the toggle alternates between masked and plain
                    // text.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshIcon()
                }
            }
            19 -> MainActivity.i(target as (View) -> Unit, v)
            20 -> NetworkDebuggerFragment.l(target as NetworkDebuggerFragment, v)
            21 -> AdSourceInfoFoldItemView.f(target as AdSourceInfoFoldItemView, v)
            22 -> PlaceGroupFoldItemView.e(target as PlaceGroupFoldItemView, v)
            else -> PlaceListFoldItemView.e(target as PlaceListFoldItemView, v)
        }
    }

    /**
     * Commits the language choice before leaving the page. The selection is committed and the
     * preference written before the event is posted and the next screen is launched.
     */
    private fun handleBannerClicks(target: Any) {
        val page = target as LanguagePage
        with(page.viewModel) {
            Analytics.logEvent(StringDecoder.decode(""))
        }
        page.binding.let { b ->
            (b as LanguagePageBinding).languageView.commitSelection()
        }
        page.viewModel.let {
            PrefStore(StringDecoder.decode(""), true).saveValue(false)
            AppEventBus.post(LanguageSelectedEvent())
            // When the view model holds a document, file type 1 opens PDFViewerPage and any other
            // type opens OfficeViewerPage, with the document and its type label as extras. With no
            // document, AppMainPage opens instead.
            val intent: Intent = it.document?.let { document ->
                AdResultHandler.newIntent(
                    if (document.getFileType() == 1) PDFViewerPage::class.java
                    else OfficeViewerPage::class.java
                ).apply {
                    AdResultHandler.putExtras(
                        this,
                        arrayOf(
                            Pair(StringDecoder.decode(""), document),
                            Pair(StringDecoder.decode(""), StringDecoder.decode("")),
                            Pair(StringDecoder.decode(""), MimeTypes.getLabel(document.getFileType()))
                        )
                    )
                }
            } ?: AdResultHandler.newIntent(AppMainPage::class.java)
            AdResultHandler.launch(intent, page, true)
        }
    }
}
