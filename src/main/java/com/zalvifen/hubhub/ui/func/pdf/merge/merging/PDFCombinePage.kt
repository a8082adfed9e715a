/*
 * Loading screen that merges the files given in the intent through the view model. It then opens
 * the merged PDF in the viewer, or closes if merging gives nothing.
 */
package com.zalvifen.hubhub.ui.func.pdf.merge.merging

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.LoadingBinding
import app.core.holder.DocumentItem
import app.pdf.ItemClickListener
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import kotlinx.coroutines.launch
import strings.StringDecoder
import util.intentOf
import util.putParams
import util.startFrom

class PDFCombinePage : BaseActivity<LoadingBinding>() {

    val viewModel: ItemClickListener by viewModels()

    override fun createBinding() = LoadingBinding.inflate(layoutInflater)

    override fun initData() {
        val model = viewModel
        // Entries that are not DocumentItem are dropped, and a missing or non-list extra leaves
        // selectedFiles null.
        model.selectedFiles = (intent.getSerializableExtra(StringDecoder.decode("")) as? List<*>)?.filterIsInstance<DocumentItem>()
        model.outputPath = intent.getStringExtra(StringDecoder.decode(""))
    }

    override fun initObservers() = Unit

    override fun initActions() {
        // Launched on lifecycleScope, so the merge coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val item = viewModel.merge()
            if (item != null) {
                openViewer(item)
            } else {
                finish()
            }
        }
    }

    fun openViewer(item: DocumentItem) {
        // Passes the merged item to PDFViewerPage as an extra.
        intentOf(PDFViewerPage::class.java)
            .putParams(StringDecoder.decode("") to item)
            .startFrom(this, true)
    }

    override fun initViews() {
        binding.animationView.setAnimation(R.raw.j)
        binding.messageText.setText(R.string.mt)
    }

    // Back is ignored while the files are merged
    override fun onBackPressed() = Unit
}
