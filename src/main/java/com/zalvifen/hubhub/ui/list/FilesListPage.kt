/*
 * Hosts a DocumentListFragment and copies the list type and the return-result flag from the
 * launching intent into ListViewModel.
 */
package com.zalvifen.hubhub.ui.list

import actions.ActivityAction
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.PanelBinding
import app.list.DocumentListFragment
import app.documents.ListViewModel
import app.loader.PageLoader
import strings.StringDecoder

class FilesListPage : BaseActivity<PanelBinding>() {

    companion object : com.facebook.internal.FilesListLauncher() {
        private val extraKey = StringDecoder.decode("")
    }

    private val viewModel: ListViewModel by viewModels()

    override fun createBinding(): PanelBinding {
        return PanelBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val fragment = DocumentListFragment()
        supportFragmentManager.beginTransaction().apply {
            // Adding without a container id registers the fragment under its class-name tag but
            // places no view of it in the layout.
            add(fragment, DocumentListFragment::class.java.name)
            commit()
        }
    }

    override fun initObservers() {

    }

    override fun initActions() {

    }

    override fun initViews() {
        PageLoader.show(this, StringDecoder.decode(""), ActivityAction(this, 4))
        viewModel.apply {
            intent?.let {
                // The view model's current values serve as defaults, so a missing extra or a null
                // intent leaves them unchanged.
                type = it.getIntExtra(StringDecoder.decode(""), type)
                returnResult = it.getBooleanExtra(StringDecoder.decode(""), returnResult)
            }
        }
    }
}
