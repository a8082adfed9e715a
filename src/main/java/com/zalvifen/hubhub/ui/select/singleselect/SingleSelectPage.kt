/*
 * Shows a document list and acts on the one item picked, according to the mode read from the
 * launching intent. initData copies the count, flag and mode extras into PdfViewerViewModel, logs
 * an analytics event for the split, sign and unlock modes, and attaches a SelectAdapter to the
 * list. initActions starts RefreshListCoroutine in the activity's scope. handleItemSelected either
 * opens PDFSplittingPreviewPage with the item or shows a password dialog, so it relies on initData
 * having set viewState first.
 */
package com.zalvifen.hubhub.ui.select.singleselect

import analytics.AnalyticsEvent
import android.text.TextUtils
import androidx.activity.viewModels
import app.base.BaseActivity
import app.callbacks.ActionHandler
import app.click.ClickDispatcher
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage
import com.facebook.appevents.j_2
import strings.StringDecoder
import app.dialogs.PasswordDialogFragment
import app.dialogs.PasswordDialogFragment2
import app.sync2.CallbackDispatcher
import app.core.holder.DocumentItem
import app.fileops.PdfDocumentHolder
import coroutines.AdResultHandler
import app.binding.ListScreenBinding
import collections.ParamUtils
import viewstate.ViewState as SelectMode
import kotlin.Pair
import app.selection.PdfViewerViewModel
import app.selection.RefreshListCoroutine
import app.selection.SelectResultCallback
import adapter.SelectAdapter as SelectionAdapter
import analytics.Analytics
import androidx.viewbinding.ViewBinding

class SingleSelectPage: BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object{
        const val DEFAULT_VALUE=0
    }


    val viewModel by viewModels<PdfViewerViewModel>()
    @JvmField val adapter = SelectionAdapter(2)

    override fun createBinding(): ViewBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val model =viewModel
        intent?.run {
            model.selectedCount=getIntExtra(StringDecoder.decode(""),0)
            model.dirty=getBooleanExtra(StringDecoder.decode(""),false)
            // The Elvis fallback keeps the model's current viewState when the extra is absent or
            // is not a SelectMode.
            model.viewState= getSerializableExtra(StringDecoder.decode("")) as? SelectMode ?: model.viewState
        }

        // Only these three modes log an event, and every other mode skips analytics.
        when(viewModel.viewState){
            SelectMode.SPLIT_PDF,SelectMode.SIGN_PDF,SelectMode.PDF_PROTECTION_UNLOCK->{
                // the last argument marks which of the event and params fall back to defaults
                Analytics.logEvent(StringDecoder.decode(""),
                    if (TextUtils.isEmpty("")) null else AnalyticsEvent.WITH_PARAMS,
                    if (TextUtils.isEmpty("")) null else ParamUtils.mapOfParams(
                        Pair(StringDecoder.decode(""),"")),
                    if (TextUtils.isEmpty("")) 14 else 8)
            }
            else->{}
        }

        // Adapter item events go through this dispatcher, which is set before the adapter is
        // attached to the list view.
        val handler = CallbackDispatcher(this, 15)
        adapter.setItemCallback(handler)

        (binding as ListScreenBinding).listView.adapter=adapter
    }
    override fun initObservers() {
    }

    override fun initActions() {
        // starts the list refresh in this activity's scope
        j_2.x(AdResultHandler.scopeOf(this), null, RefreshListCoroutine(this, null), 3)
    }

    /**
     * Gives the dialogs shown in handleItemSelected the support fragment manager to attach to.
     */
    fun hostManager() = supportFragmentManager

    /**
     * Only the split, unlock and sign modes act on the item, and any other mode ignores the
     * selection.
     */
    fun handleItemSelected(item: DocumentItem) {
        when (viewModel.viewState) {
            SelectMode.SPLIT_PDF -> {
                // makes sure the view model is created
                viewModel
                // Builds the intent, attaches the chosen item as an extra and starts the split
                // preview page.
                val splitIntent = AdResultHandler.intentFor(PDFSplittingPreviewPage::class.java)
                AdResultHandler.putExtras(splitIntent, Pair(StringDecoder.decode(""), item))
                AdResultHandler.startPage(splitIntent, this, false)
            }
            SelectMode.PDF_PROTECTION_UNLOCK -> {
                // For unlocking, the item's path is wrapped in a PdfDocumentHolder, and the result
                // callback gets the holder, the dialog, this page and the item.
                val holder = PdfDocumentHolder(item.path)
                val dialog = PasswordDialogFragment()
                dialog.listener = SelectResultCallback(holder, dialog, this, item)
                dialog.showOn(hostManager())
            }
            SelectMode.SIGN_PDF -> {
                // Signing uses the second password dialog, whose listener is an ActionHandler that
                // carries the item, this page and the dialog.
                val dialog = PasswordDialogFragment2()
                dialog.listener = ActionHandler(3, item, this, dialog)
                dialog.showOn(hostManager())
            }
            else -> {}
        }
    }

    override fun initViews() {
        val footerBinding=(binding as ListScreenBinding).footerBinding
        footerBinding.iconView.run {
            setImageResource(R.drawable.p0)
            setOnClickListener(ClickDispatcher(this@SingleSelectPage, 12))
            // 0 is View.VISIBLE, so the footer icon is shown.
            visibility= DEFAULT_VALUE
        }
        footerBinding.titleText.setText(R.string.m9)
    }


}
