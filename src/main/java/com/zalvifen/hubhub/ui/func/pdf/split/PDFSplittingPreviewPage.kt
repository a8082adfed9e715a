/*
 * Previews one PDF before it is split. initData adds the document from the intent to the view
 * model's values. initActions observes the view model's flows within the activity's lifecycle
 * scope. The action button calls clickButton, and the toolbar offers back and share.
 */
package com.zalvifen.hubhub.ui.func.pdf.split

import analytics.Analytics
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import databinding.SplitBinding as SplitPreviewBinding
import app.core.holder.DocumentItem
import kotlinx.coroutines.launch
import splitpreview.SplitPreviewViewModel
import strings.StringDecoder
import app.thumbnail.ThumbnailAdapter

class PDFSplittingPreviewPage : BaseActivity<SplitPreviewBinding>() {

    val viewModel: SplitPreviewViewModel by viewModels()
    lateinit var helper: ThumbnailAdapter

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    override fun createBinding() = SplitPreviewBinding.inflate(layoutInflater)

    override fun initData() {
        val model = viewModel
        val item = intent.getParcelableExtra<DocumentItem>(StringDecoder.decode(""))
        // A missing or wrong-typed extra adds nothing. The item is appended rather than replacing
        // existing values.
        if (item != null) {
            model.values.add(item)
        }
    }

    override fun initObservers() {
        binding.actionButton.setOnClickListener {
            viewModel.clickButton()
        }
    }

    override fun initActions() {
        // observeFlows runs in a coroutine tied to the activity, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.observeFlows(this@PDFSplittingPreviewPage)
        }
    }

    override fun initViews() {
        // Creates the view model before the event is logged
        viewModel
        Analytics.logEvent(StringDecoder.decode(""))
        binding.toolbarBinding.apply {
            iconFirst.apply {
                setImageResource(R.drawable.p0)
                isVisible = true
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing directly.
                setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
            titleText.apply {
                setText(R.string.ms)
                setTextAppearance(this@PDFSplittingPreviewPage, R.style.h9)
            }
            iconSixth.apply {
                setImageResource(R.drawable.qa)
                isVisible = true
                // Sharing is handed to the view model with the clicked view's context.
                setOnClickListener { viewModel.shareItem(it.context) }
            }
        }
    }
}
