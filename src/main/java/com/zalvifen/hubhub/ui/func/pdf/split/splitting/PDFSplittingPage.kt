/*
 * Loading screen shown while a PDF is split. initData passes the input document, the expected
 * output path and a list of string pairs to the DetailFragment view model, then collects
 * loadResult. A true value opens the viewer through openViewer, and a false one shows a snackbar.
 * initActions starts the interstitial and ad loading, and the adView pauses and resumes with the
 * activity. Back presses are ignored.
 */
package com.zalvifen.hubhub.ui.func.pdf.split.splitting

import analytics.Analytics
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage
import app.binding.LoadingBinding
import app.core.holder.DocumentItem
import util.intentOf
import util.putParams
import util.startFrom
import kotlinx.coroutines.launch
import app.fileops.ActivityStack
import splitting.DetailFragment
import strings.StringDecoder

class PDFSplittingPage : BaseActivity<LoadingBinding>() {

    val viewModel: DetailFragment by viewModels()

    fun openViewer() {
        ActivityStack.pollAndRun(SingleSelectPage::class.java)
        val model = viewModel
        val intent = intentOf(PDFViewerPage::class.java)
        intent.putParams(
            StringDecoder.decode("") to model.request,
            StringDecoder.decode("") to 5,
            StringDecoder.decode("") to StringDecoder.decode("")
        )
        intent.startFrom(this, true)
    }

    // the pages are written: open the new PDF
    fun finishPage() = openViewer()

    override fun createBinding() = LoadingBinding.inflate(layoutInflater)

    override fun initData() {
        val model = viewModel
        val intent = intent
        if (intent != null) {
            val item = intent.getParcelableExtra<Parcelable>(StringDecoder.decode(""))
            // The safe cast leaves splitingFile null when the extra is absent or is some other
            // Parcelable.
            model.splitingFile = item as? DocumentItem
            model.expectedOutputFile = intent.getStringExtra(StringDecoder.decode(""))
            // The safe cast only checks that the value is a List. The Pair element types are not
            // verified at runtime.
            model.inputAdTamplate = intent.getSerializableExtra(StringDecoder.decode(""))
                    as? List<Pair<String, String>>
        }

        lifecycleScope.launch {
            // collect keeps running for the activity's lifetime, so each emitted value takes one
            // branch, and every true value opens the viewer again.
            viewModel.loadResult.collect {
                if (it) {
                    finishPage()
                } else {
                    viewModel.showSnackbar("")
                }
            }
        }
    }

    override fun initObservers() = Unit

    override fun initActions() {
        lifecycleScope.launch {
            // Both calls run in order in one coroutine, so the callbacks are set before loadAdTry1
            // starts.
            viewModel.setInterstitialCallbacks(this@PDFSplittingPage)
            viewModel.loadAdTry1(this@PDFSplittingPage)
        }
        // This runs in a separate coroutine so the emit does not wait for the ad work above.
        lifecycleScope.launch {
            viewModel.listUpdateListener.emit { }
        }
    }

    override fun onPause() {
        super.onPause()
        // The adView is paused here and resumed in onResume, following the activity's visibility.
        viewModel.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.adView.resume()
    }

    override fun initViews() {
        binding.animationView.setAnimation(R.raw.j)
        binding.messageText.setText(R.string.mt)
        val model = viewModel
        Analytics.logEvent(StringDecoder.decode(""))
        // The adView is started after the event is logged and the loading animation and message
        // are set.
        model.adView.start()
    }

    // Back is ignored on this screen
    override fun onBackPressed() = Unit
}
