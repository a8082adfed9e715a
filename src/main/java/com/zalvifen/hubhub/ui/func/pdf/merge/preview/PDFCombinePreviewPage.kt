/*
 * Shows the documents that will be combined into one PDF. The user can drag rows to reorder them,
 * open a single document, preview them all, and share from the action button. viewModel.values is
 * the list everything works on: initData fills it from the launching intent and hands it to the
 * adapter as items, and a picker result clears and refills it. Each change is followed by refresh
 * and onDetailsChanged, so the rows and the action button's enabled state match the list. Leaving
 * the page, by system back or the footer icon, goes through a confirmation dialog.
 */
package com.zalvifen.hubhub.ui.func.pdf.merge.preview

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import app.binding.ListScreenBinding
import app.dialogs.ConfirmDialog
import app.core.holder.DocumentItem
import extensions.filePreviewPage
import app.pdfmerge.PreviewViewModel
import app.list2.ItemAdapter
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.MergeReorderCallback as PlainItemAnimator
import strings.StringDecoder
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.result.ActivityResultLauncher

class PDFCombinePreviewPage : BaseActivity<ListScreenBinding>() {

    val viewModel: PreviewViewModel by viewModels()
    val adapter = ItemAdapter()
    val itemTouchHelper = ItemTouchHelper(PlainItemAnimator())
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // the multi-select page hands back the whole list to merge
    @JvmField
    val pickerLauncher = ActivityResultLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.getSerializableExtra(StringDecoder.decode("")) as? List<*>
        // Only an OK result that carries a list replaces the items. A cancelled pick or a missing
        // extra leaves the current list untouched, and filterIsInstance drops any entry that is
        // not a DocumentItem.
        if (result.resultCode == Activity.RESULT_OK && picked != null) {
            // The list is cleared and refilled in place rather than reassigned, so the object
            // given to the adapter as items in initData is still the one being changed.
            viewModel.values.clear()
            viewModel.values.addAll(picked.filterIsInstance<DocumentItem>())
            adapter.refresh()
            // This re-runs the enabled check on the action button for the new list. For example, a
            // picked list that filters down to zero documents disables it.
            adapter.onDetailsChanged?.invoke()
        }
    })

    /**
     * This gives access to the base-class back handling without the confirmation dialog in
     * onBackPressed. backPressSuper in the companion forwards here.
     */
    fun superBackPressed() = super.onBackPressed()

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun backPressSuper(page: PDFCombinePreviewPage) = page.superBackPressed()
    }

    override fun createBinding() = ListScreenBinding.inflate(layoutInflater)

    override fun initData() {
        val model = viewModel
        // When the extra is absent or is not a list, the view model keeps whatever values it
        // already holds.
        val intentData = intent.getSerializableExtra(StringDecoder.decode("")) as? MutableList<DocumentItem>
        if (intentData != null) {
            model.values.clear()
            model.values.addAll(intentData)
        }

        itemTouchHelper.attachToRecyclerView(binding.listView)
        // A drag starts only when the adapter reports a row touch. The holder is cast to a
        // ViewHolder, so the adapter must pass one.
        adapter.onRowTouched = { holder: Any? -> itemTouchHelper.startDrag(holder as RecyclerView.ViewHolder) }

        adapter.apply {
            onFileClicked = { item ->
                viewModel.openViewer(item)
            }
            // The action button is enabled only while at least one document is listed.
            onDetailsChanged = {
                binding.actionButton.isEnabled = viewModel.values.isNotEmpty()
            }
            // Items are set before refresh, and onDetailsChanged runs once so the button starts in
            // the right state.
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
        // Only onConfirm reaches the base back handling, so this override never leaves the page by
        // itself.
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
                    // The footer icon goes through the same confirmation as system back.
                    onBackPressed()
                }
            }
            detailText.apply {
                isVisible = true
                setOnClickListener {
                    it.context.filePreviewPage {
                        // The preview receives an array built from the values at the moment of the
                        // click.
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
