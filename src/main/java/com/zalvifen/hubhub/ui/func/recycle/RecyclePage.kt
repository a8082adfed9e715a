/*
 * Shows the file list held by the view model in a RecyclerView and lets the user act on a
 * selection of it. Two coroutines on lifecycleScope feed the adapter from the files flow and show
 * the bottom bar only while selectedFiles is non-empty. The toolbar and bottom-bar buttons share
 * ActionClickListener, told apart by codes 0 to 3, and showList asks for confirmation before
 * acting on the chosen files.
 */
package com.zalvifen.hubhub.ui.func.recycle

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.BackPressCallback
import androidx.lifecycle.lifecycleScope
import app.context.AppContext
import app.base.BaseActivity
import app.callbacks.DeferredAction
import app.callbacks.DialogCallback as PageCallback
import com.zalvifen.hubhub.R
import com.facebook.internal.PageAdCallback
import app.binding.RecyclePageBinding
import app.trashbin.dialogs.MessageDialog
import kotlinx.coroutines.launch
import app.loader.PageLoader
import app.recycle.ActionClickListener
import app.recycle.RecycleViewModel as RecyclePageViewModel
import app.recycle.SelectionBarHolder
import app.trashlist.RecycleAdapter
import strings.StringDecoder

class RecyclePage : BaseActivity<RecyclePageBinding>() {

    companion object {
        /**
         * Key for the from-home boolean extra; start writes it and initViews reads it, so both
         * must go through this same field.
         */
        var extraFromHome = StringDecoder.decode("")
        @JvmField val companion: app.ads.MediaDataLoader? = null

        @JvmStatic
        fun bindingOf(page: RecyclePage): RecyclePageBinding = page.binding

        @JvmStatic
        fun start(activity: android.app.Activity, fromHome: Boolean) {
            activity.startActivity(android.content.Intent(activity, RecyclePage::class.java).putExtra(extraFromHome, fromHome))
        }
    }

    fun dialogHost() = supportFragmentManager

    val viewModel: RecyclePageViewModel by viewModels()

    @JvmField val adapter: RecycleAdapter = RecycleAdapter()

    @JvmField val backCallback = BackPressCallback(this, 2)

    override fun createBinding(): RecyclePageBinding {
        return RecyclePageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter.listener = SelectionBarHolder(this)
        binding.content.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        binding.toolbar.apply {
            titleText.apply {
                setTextAppearance(this@RecyclePage, R.style.h9)
                setText(R.string.ll)
                visibility = View.VISIBLE
            }
            firstAction.apply {
                setImageResource(R.drawable.p0)
                // Each button passes its own code (0 and 1 here, 2 and 3 on the bottom bar) so one
                // listener class can tell the four actions apart.
                setOnClickListener(ActionClickListener(this@RecyclePage, 0))
                visibility = View.VISIBLE
            }
            secondAction.apply {
                setImageResource(R.drawable.p3)
                setOnClickListener(ActionClickListener(this@RecyclePage, 1))
                visibility = View.VISIBLE
            }
        }
        binding.bottomBar.apply {
            firstCard.setOnClickListener(ActionClickListener(this@RecyclePage, 2))
            secondCard.setOnClickListener(ActionClickListener(this@RecyclePage, 3))
        }
    }

    override fun initActions() {
        lifecycleScope.launch {
            // Each emission replaces the adapter's whole list, and the collector runs until the
            // lifecycle scope is cancelled.
            viewModel.files.collect { adapter.submitList(it) }
        }
        lifecycleScope.launch {
            // Hiding the bar on an empty selection means its two cards can only be pressed while
            // at least one file is selected.
            viewModel.selectedFiles.collect { binding.bottomBar.root.isVisible = it.isNotEmpty() }
        }
        com.facebook.appevents.j_2.x(lifecycleScope, null, app.recycle.StateObserverCoroutine(this, null), 3)
        AppContext.getInstance().update()
    }

    // Asks for confirmation before acting on the given files
    fun showList(data: List<*>, isAll: Boolean) {
        val dialog = MessageDialog()
        // The action with code 4 holds this page and the file list, and runs only when the user
        // confirms.
        dialog.onConfirm = DeferredAction(4, this, data)
        dialog.message = StringDecoder.decode(if (isAll) "" else "")
        dialog.show(supportFragmentManager)
    }

    override fun initViews() {
        val intent = intent
        PageAdCallback.logScreenEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(if (intent != null && intent.getBooleanExtra(extraFromHome, true)) "" else "")
        )
        PageLoader.load(
            this,
            StringDecoder.decode(""),
            PageCallback(this, 2),
            hashMapOf(StringDecoder.decode("") to viewModel.source)
        )
        onBackPressedDispatcher.addCallback(backCallback)
    }
}
