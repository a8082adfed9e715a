/*
 * A loading screen that reads a file path and a type from its intent, logs an analytics event,
 * starts the view model's job and asks the view model to load the document. The job is paused in
 * onPause and resumed in onResume, and back presses do nothing because onBackPressed is overridden
 * without calling super. When isFinished emits true, openDocument sets the router's next page and,
 * for type 1 only, starts PDFViewerPage itself.
 */
package com.zalvifen.hubhub.ui.load

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import app.binding.LoadingBinding
import kotlinx.coroutines.launch
import app.load.LoadViewModel
import app.load.LoadPageCollectCoroutine
import app.load.LoadPageFlowCoroutine
import kotlinx.coroutines.CoroutineScope
import routing.PageRouter
import strings.StringDecoder
import analytics.AnalyticsEvent
import util.intentOf
import util.putExtraPairs
import util.startFrom

class NormalLoadPage : BaseActivity<LoadingBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun openDocument(page: NormalLoadPage) {
            // Type 1 routes on to AppMainPage after starting the viewer below; any other type,
            // such as the default 3, names PDFViewerPage as the next page and starts nothing here.
            PageRouter.setNextPage(
                if (page.viewModel.type == 1) {
                    AppMainPage::class.java
                } else {
                    PDFViewerPage::class.java
                }
            )
            if (page.viewModel.type == 1) {
                val viewModel = page.viewModel
                val intent = intentOf(PDFViewerPage::class.java)
                intent.putExtraPairs(
                    StringDecoder.decode("") to viewModel.document,
                    StringDecoder.decode("") to 1,
                    StringDecoder.decode("") to StringDecoder.decode(""),
                )
                intent.startFrom(page, true)
            }
        }

    }

    val viewModel: LoadViewModel by viewModels()

    override fun createBinding(): LoadingBinding {
        return LoadingBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObservers() {
        lifecycleScope.launch(block = LoadPageFlowCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = LoadPageCollectCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    }

    override fun initActions() {
        lifecycleScope.launch {
            viewModel.loadDocument(this@NormalLoadPage)
        }
        lifecycleScope.launch {
            // openDocument runs on every true emission, not only the first.
            viewModel.isFinished.collect { if (it) openDocument(this@NormalLoadPage) }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.job.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.job.resume()
    }

    override fun onBackPressed() {

    }

    override fun initViews() {
        viewModel.apply {
            // A missing path becomes an empty string rather than null.
            filePath = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            // A missing type defaults to 3, which takes the else branch below, the R.string.ks
            // message and the analytics event that carries the file path.
            type = intent.getIntExtra(StringDecoder.decode(""), 3)
            actionHubStr = StringDecoder.decode(
                when (type) {
                    1 -> ""
                    2 -> ""
                    else -> ""
                }
            )
        }
        binding.messageText.text = getString(if (viewModel.type == 1) R.string.kr else R.string.ks)

        viewModel.apply {
            if (type == 1) {
                Analytics.logEvent(StringDecoder.decode(""))
            } else {
                Analytics.logEvent(
                    StringDecoder.decode(""),
                    AnalyticsEvent.LOADING,
                    hashMapOf(StringDecoder.decode("") to filePath)
                )
            }
            job.start()
        }
        lifecycleScope.launch {
            viewModel.preloadAd()
        }
    }
}
