/*
 * Shows a document list from which several items can be chosen. initData attaches a DocListState
 * adapter to the list view, and initActions starts a SelectionLoader in the activity's scope.
 * initViews shows the footer and action button, then copies the limit, the add-mode flag and any
 * preselected DocumentItem list from the launching intent into MultiSelectViewModel. Outside add
 * mode it posts a message through the view model.
 */
package com.zalvifen.hubhub.ui.select.multiselect

import androidx.activity.viewModels
import app.base.BaseActivity
import com.zalvifen.hubhub.R
import com.facebook.appevents.j_2
import strings.StringDecoder
import app.sync2.CallbackDispatcher
import doclist.DocListState
import app.core.holder.DocumentItem
import coroutines.AdResultHandler
import app.binding.ListScreenBinding
import app.select.ActionClickListener
import app.select.MultiSelectViewModel
import select.SelectionLoader
import androidx.viewbinding.ViewBinding

/**
 * Activity that displays document files in a list for users to select multiple items.
 */
class MultiSelectPage: BaseActivity<androidx.viewbinding.ViewBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModels<MultiSelectViewModel>()

    @JvmField val adapter = DocListState()

    override fun createBinding(): ViewBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // List item events go through this dispatcher, which is set before the adapter is
        // attached.
        adapter.itemCallback = CallbackDispatcher(this, 14)
        (binding as ListScreenBinding).listView.adapter=adapter
    }

    override fun initObservers() {
        (binding as ListScreenBinding).actionButton.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun initActions() {
        // starts the selection loader in this activity's scope
        j_2.x(AdResultHandler.scopeOf(this), null, SelectionLoader(this, null), 3)
    }

    override fun initViews() {
        val footerBinding=(binding as ListScreenBinding).footerBinding
        footerBinding.iconView.run {
            setImageResource(R.drawable.p0)
            setOnClickListener(ActionClickListener(this@MultiSelectPage, 1))
            // DEFAULT_VALUE is 0, which Android's View treats as VISIBLE, so the footer icon is
            // shown.
            visibility= DEFAULT_VALUE

        }
        footerBinding.titleText.text=getString(R.string.gk,DEFAULT_VALUE)
        (binding as ListScreenBinding).actionButton.visibility= DEFAULT_VALUE

        val intent = intent
        // Missing extras fall back to 0 for the limit and to false for add mode.
        viewModel.selectionLimit=intent.getIntExtra(MultiSelectViewModel.lockTypeKey,DEFAULT_VALUE)
        viewModel.isAddMode=intent.getBooleanExtra(MultiSelectViewModel.addModeKey,false)
        (intent.getSerializableExtra(MultiSelectViewModel.selectedDataKey) as? List<DocumentItem>)?.let {
            viewModel.selectedItems = it
        }

        if (!viewModel.isAddMode){
            viewModel.showMessage(StringDecoder.decode(""))
        }
    }


}
