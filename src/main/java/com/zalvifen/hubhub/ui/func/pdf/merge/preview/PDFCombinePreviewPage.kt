package com.zalvifen.hubhub.ui.func.pdf.merge.preview

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import app.binding.ListScreenBinding
import dialog.ConfirmDialog
import app.core.holder.DocumentItem
import extensions.filePreviewPage
import app.pdfmerge.PreviewViewModel
import app.list2.ItemAdapter
import app.list2.PlainItemAnimator
import strings.StringDecoder

class PDFCombinePreviewPage : BaseActivity<ListScreenBinding>() {

    val viewModel: PreviewViewModel by viewModels()
    val adapter = ItemAdapter()
    val itemTouchHelper = ItemTouchHelper(PlainItemAnimator())
    val resultLauncher = registerForActivityResult(g.d_2()) { }

    override fun createBinding() = ListScreenBinding.inflate(layoutInflater)

    override fun initData() {
        val model = viewModel
        val intentData = intent.getSerializableExtra(StringDecoder.decode("")) as? MutableList<DocumentItem>
        if (intentData != null) {
            model.values.clear()
            model.values.addAll(intentData)
        }

        itemTouchHelper.attachToRecyclerView(binding.listView)

        adapter.apply {
            onFileClicked = { item ->
                viewModel.openViewer(item)
            }
            onDetailsChanged = {
                binding.actionButton.isEnabled = viewModel.values.isNotEmpty()
            }
            items = viewModel.values
            refresh()
            onDetailsChanged?.invoke()
        }

        binding.listView.adapter = adapter
    }

    override fun initObservers() {
        binding.actionButton.setOnClickListener {
            viewModel.share(it.context)
        }
    }

    override fun initActions() = Unit

    // Leaving the page asks for confirmation first
    override fun onBackPressed() {
        ConfirmDialog().apply {
            onConfirm = {
                super@PDFCombinePreviewPage.onBackPressed()
            }
        }.showDialog(supportFragmentManager)
    }

    override fun initViews() {
        viewModel.showSnackbar(StringDecoder.decode(""))
        binding.footerBinding.apply {
            iconView.apply {
                setImageResource(R.drawable.p0)
                isVisible = true
                setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            detailText.apply {
                isVisible = true
                setOnClickListener {
                    it.context.filePreviewPage {
                        viewModel.values.toTypedArray()
                    }
                }
            }
            titleText.setText(R.string.hz)
        }
        binding.actionButton.apply {
            isVisible = true
            setText(R.string.hy)
        }
    }
}
