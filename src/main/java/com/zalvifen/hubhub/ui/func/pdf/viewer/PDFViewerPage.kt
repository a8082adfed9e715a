/*
 * Runs a PDF viewer screen. initData reads the launching intent into the view model and feeds it
 * either a parcelled document or a file path, and loadDocument starts the actual document load in
 * the activity's lifecycle scope. Clicks on the toolbar, search box, edit bar, seek bar and back
 * button go to small listener objects, each built with this page and an index. The side panels and
 * back button slide or fade using animations loaded once in initViews. Back presses leave search
 * mode first, then editing, and only then exit, sometimes through an interstitial ad. onStop saves
 * the current page to the file record, and onDestroy frees bitmaps and page and document objects
 * before the activity is torn down.
 */
package com.zalvifen.hubhub.ui.func.pdf.viewer

import pdfviewer.InterstitialAdHelper
import analytics.Analytics
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import databinding.PdfViewerBinding
import app.callbacks.DeferredAction
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.load.NormalLoadPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import app.dialogs.ActionSheetFragment
import app.dialogs.AnimatedLoadingDialog
import app.dialogs.IndexClickListener
import analytics.AnalyticsEvent
import app.core.holder.DocumentItem
import app.ui.item.ButtonItem
import app.ui.item.OffsetItem
import app.ui.item.TextItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.office.viewer.EnterKeyListener
import app.office.viewer.IndexedCallback
import navigation.IntentUtils
import popupmenu.PopupBuilderException as PopupException
import popupmenu.MenuPopup as PopupMenu
import pdftext.SearchState
import pdfviewer.AdCallback
import pdfviewer.actions.BooleanSuspendAction
import pdfviewer.DialogTimeoutTask
import pdfviewer.DocumentOpenedTask
import pdfviewer.ActionAdCallback
import pdfviewer.actions.FetchPasswordCoroutine
import pdfviewer.actions.ObserveFirstFlowCoroutine
import pdfviewer.actions.ObserveSecondFlowCoroutine
import pdfviewer.actions.PageCallbackListener
import pdfviewer.actions.PdfLoadDocumentCoroutine
import pdfviewer.actions.PdfProgressCallback
import pdfviewer.actions.PdfToolbarClickListener
import pdfviewer.actions.PdfViewerActions
import pdfviewer.actions.PdfViewerCallback
import pdfviewer.actions.PdfViewerViewModel
import pdfviewer.actions.RefreshPermissionAction
import pdfviewer.SaveFileRecordTask
import pdfviewer.StartedActionTask
import popup.PopupBuilder
import render.PdfViewTask
import app.fileops.ActivityStack
import strings.StringDecoder
import app.pdf.thumbs.PageViewHolder
import app.pdf.thumbs.ThumbnailAdapter
import app.common.util.FormatUtils as DimenUtils
import app.common.util.UiUtils

/**
 * Overrides the base activity's binding and init hooks. The public fields are written by the
 * listener and coroutine objects that are handed `this`.
 */
class PDFViewerPage : BaseActivity<PdfViewerBinding>() {
    /**
     * Created by the activity's viewModels delegate, so the same view model outlives configuration
     * changes. Source, mode, loading flags and document flows survive rotation.
     */
    val viewModel: PdfViewerViewModel by viewModels()
    /**
     * Read by ViewerLayoutManager.canScrollVertically, so setting it to false freezes vertical
     * scrolling of any list using that manager.
     */
    @JvmField var isScrollEnabled: Boolean = true
    val activityListener = PageCallbackListener(this, 0)
    /**
     * Stays null until assigned elsewhere. onConfigurationChanged and onDestroy both tolerate null
     * through safe calls.
     */
    @JvmField var presenter: ThumbnailAdapter? = null
    /**
     * The six animations are null until initViews runs. The show and hide helpers receive whatever
     * value is current when they are called.
     */
    var slideInTop: Animation? = null
    var slideOutTop: Animation? = null
    var slideInBottom: Animation? = null
    var slideOutBottom: Animation? = null
    var fadeInButton: Animation? = null
    var fadeOutButton: Animation? = null
    @JvmField var searchState: SearchState? = null
    /**
     * Holds the loading dialog created in showAdThen so other code can reach it after the ad flow
     * starts.
     */
    @JvmField var progressDialog: AnimatedLoadingDialog? = null
    /**
     * At most one dialog timeout job is kept: showAdThen cancels the previous one before launching
     * a new one.
     */
    var job: Job? = null
    /**
     * When true, onBackPressed skips the ad-before-exit path and goes straight to exitToMain.
     */
    @JvmField var exitPending: Boolean = false
    /**
     * Kept so reportSearchEvent can dismiss the options popup after acting on it.
     */
    @JvmField var popupMenu: PopupMenu? = null

    val viewBinding: PdfViewerBinding
        get() = binding as PdfViewerBinding

    /**
     * Inflates without a parent and without attaching. The base class is left to set the resulting
     * root as content.
     */
    override fun createBinding(): PdfViewerBinding =
        PdfViewerBinding.bind(layoutInflater.inflate(R.layout.ik, null, false))

    override fun initViews() {
        slideInTop = AnimationUtils.loadAnimation(this, R.anim.a5)
        slideOutTop = AnimationUtils.loadAnimation(this, R.anim.ak)
        slideInBottom = AnimationUtils.loadAnimation(this, R.anim.a3)
        slideOutBottom = AnimationUtils.loadAnimation(this, R.anim.am)
        fadeInButton = AnimationUtils.loadAnimation(this, R.anim.a4)
        fadeOutButton = AnimationUtils.loadAnimation(this, R.anim.al)
    }

    /**
     * The display name is written to the view model's current document before the load coroutine
     * starts, and a null name becomes empty. The load runs in lifecycleScope, so it is cancelled
     * if the activity is destroyed first.
     */
    fun loadDocument(document: DocumentItem?, uri: Uri?, name: String?) {
        if (document == null && uri == null) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
        val currentDocument = viewModel.currentDocument()
        if (currentDocument != null) {
            currentDocument.displayName = name ?: ""
        }
        lifecycleScope.launch(block = PdfLoadDocumentCoroutine(document, this, name, uri))
    }

    /**
     * The right panel uses the top slide-in and the left panel the bottom slide-in. The back
     * button fades in only when withButton is true.
     */
    fun showManagePanel(withButton: Boolean) {
        if (withButton) {
            UiUtils.showWithAnimation(viewBinding.backButton, fadeInButton)
        }
        UiUtils.showWithAnimation(viewBinding.rightPanel, slideInTop)
        UiUtils.showWithAnimation(viewBinding.leftPanel, slideInBottom)
    }

    /**
     * The back button is hidden only when delayed is true and no load is in progress, so it stays
     * on screen while a path is loading.
     */
    fun hideManagePanel(delayed: Boolean) {
        UiUtils.hideWithAnimation(viewBinding.rightPanel, slideOutTop)
        UiUtils.hideWithAnimation(viewBinding.leftPanel, slideOutBottom)
        if (delayed && !viewModel.isLoading) {
            UiUtils.hideWithAnimation(viewBinding.backButton, fadeOutButton)
        }
    }

    /**
     * After logging, it clicks the back button programmatically, which runs toolbar listener index
     * 6. It then closes any open options popup.
     */
    fun reportSearchEvent(message: String) {
        Analytics.logEvent(StringDecoder.decode(""), AnalyticsEvent.ACTION, mapOf(Pair(StringDecoder.decode(""), message)))
        viewBinding.backButton.performClick()
        popupMenu?.dismiss()
    }

    /**
     * Page numbers are 1-based, but the seek bar is 0-based. For example, page 3 of 10 gives max 9
     * and progress 2. With fewer than two pages the label, share button and scroll bar are hidden.
     */
    fun updatePageIndicator(current: Int, total: Int) {
        val show = total >= 2
        val vis = if (show) View.VISIBLE else View.GONE
        viewBinding.pageLabel.visibility = vis
        viewBinding.shareButton.visibility = vis
        viewBinding.scrollBar.seekBar.setSeekbarMax(total - 1)
        viewBinding.scrollBar.container.visibility = vis
        viewBinding.scrollBar.seekBar.setProgress(current - 1)
        viewBinding.pageLabel.text = getString(R.string.k8, current, total)
    }

    /**
     * Builds a popup anchored to the back button, 150 wide, shifted left by 8dp converted to
     * pixels, without shadow or focus. It then shows the popup and stores it in popupMenu.
     */
    fun showOptionsMenu(jobFlag: Boolean) {
        try {
            // Builder settings are applied directly; each step refuses a builder that has already been built.
            val builder = PopupBuilder()
            val anchor = viewBinding.backButton
            val created = builder.created
            if (created) {
                throw PopupException("Already created. rebuild a new one.")
            }
            val config = builder.config
            config.anchorView = anchor
            if (created) {
                throw PopupException("Already created. rebuild a new one.")
            }
            config.popupWidth = 150
            // Negated and truncated to Int. With a density factor of 2.0 this would be -16.
            val offset = -DimenUtils.dpToPx(8.0f).toInt()
            val createdNow = builder.created
            if (createdNow) {
                throw PopupException("Already created. rebuild a new one.")
            }
            if (offset < 0) {
                builder.config.offsetX = 0
            }
            val offsetConfig = builder.config
            offsetConfig.offsetX = offset
            offsetConfig.showShadow = false
            if (createdNow) {
                throw PopupException("Already created. rebuild a new one.")
            }
            offsetConfig.orientation = 1
            if (createdNow) {
                throw PopupException("Already created, rebuild a new one.")
            }
            offsetConfig.focusable = false
            // A spacer item, then a text item running PdfViewerActions index 0, then a button item
            // running index 1.
            builder.addItem(OffsetItem(30, -30))
            builder.addItem(TextItem(getString(R.string.g8), PdfViewerActions(this, 0) as () -> Unit, 0))
            builder.addItem(ButtonItem(PdfViewerActions(this, 1) as () -> Unit))
            // jobFlag reaches the popup only through this listener.
            val listener = PdfProgressCallback(this, jobFlag)
            if (builder.created) {
                throw PopupException("Already created, rebuild a new one.")
            }
            builder.listener = listener
            val menu = builder.build()
            popupMenu = menu
            menu.show(this)
        } catch (ex: Exception) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            ex.message
        }
    }

    /**
     * Runs action at once in job mode or when openMode is 4 or 5. Otherwise an interstitial is
     * shown first, and the early return keeps action from also running directly.
     */
    fun showAdThen(skipDialog: Boolean, action: () -> Unit) {
        if (!viewModel.isJobMode()) {
            val mode = viewModel.openMode
            if (mode != 4 && mode != 5) {
                if (!skipDialog) {
                    val dialog = AnimatedLoadingDialog()
                    // The dialog runs action through DeferredAction index 3 when it is shown.
                    dialog.onShown = DeferredAction(3, this, action)
                    dialog.showDialog(supportFragmentManager, StringDecoder.decode(""))
                    progressDialog = dialog
                    job?.cancel()
                    // A timeout task is started alongside the dialog and ad request.
                    job = lifecycleScope.launch(block = DialogTimeoutTask(this))
                    val callback = AdCallback(this, 1)
                    val placement = StringDecoder.decode("")
                    InterstitialAdHelper.show(this, placement, callback, viewModel.exitAdOption())
                } else {
                    val placement = StringDecoder.decode("")
                    // With skipDialog, no dialog or timeout is used and the action is handed to
                    // the ad callback.
                    InterstitialAdHelper.show(this, placement, ActionAdCallback(action), viewModel.exitAdOption())
                }
                return
            }
        }
        action()
    }

    /**
     * Hands three coroutine objects, each built with this page and a null second argument, to a
     * shared helper along with lifecycleScope.
     */
    override fun initObservers() {
        com.facebook.appevents.j_2.x(lifecycleScope, null, ObserveFirstFlowCoroutine(this, null), 3)
        com.facebook.appevents.j_2.x(lifecycleScope, null, ObserveSecondFlowCoroutine(this, null), 3)
        com.facebook.appevents.j_2.x(lifecycleScope, null, FetchPasswordCoroutine(this, null), 3)
    }

    /**
     * Wires every control to PdfToolbarClickListener with a fixed index from 0 to 8. The listener
     * tells controls apart only by that index, so indices must stay unique.
     */
    override fun initActions() {
        val panel = viewBinding.scrollBarPanel
        panel.rootLayout.setOnClickListener(IndexClickListener(2))
        // The panel root gets a background colour and its own IndexClickListener.
        panel.rootLayout.setBackgroundResource(R.color.al)
        // Local helper for three icons: set the image, make it visible and attach the listener
        // with the given index.
        fun AppCompatImageView.setup(icon: Int, mode: Int) {
            setImageResource(icon)
            visibility = View.VISIBLE
            setOnClickListener(PdfToolbarClickListener(this@PDFViewerPage, mode))
        }
        panel.firstActionIcon.setup(R.drawable.oz, 0)
        panel.secondActionIcon.setup(R.drawable.p2, 1)
        panel.thirdActionIcon.setup(R.drawable.p0, 2)
        panel.fourthActionIcon.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.p1)
            setOnClickListener(PdfToolbarClickListener(this@PDFViewerPage, 3))
        }
        panel.actionButton.apply {
            setText(R.string.m1)
            setOnClickListener(PdfToolbarClickListener(this@PDFViewerPage, 4))
        }
        panel.searchActionIcon.setOnClickListener(PdfToolbarClickListener(this, 5))
        panel.searchInput.setOnKeyListener(EnterKeyListener(panel, 1))
        // The edit bar and the seek bar share the same callback type and index.
        viewBinding.editBar.setListener(IndexedCallback(this, 1))
        viewBinding.scrollBar.seekBar.setSeekbarProgressListener(IndexedCallback(this, 1))
        viewBinding.backButton.setOnClickListener(PdfToolbarClickListener(this, 6))
        viewBinding.scrollBarPanel.endIcon.setOnClickListener(PdfToolbarClickListener(this, 7))
        viewBinding.scrollBarPanel.startIcon.setOnClickListener(PdfToolbarClickListener(this, 8))
    }

    /**
     * The main page is launched only when the activity stack does not already hold one, so exiting
     * always lands on a main screen without stacking a duplicate.
     */
    fun exitToMain() {
        if (!ActivityStack.instance.isMainPageOpen()) {
            viewModel
            IntentUtils.launchActivity(IntentUtils.setTargetClass(Intent(), AppMainPage::class.java), this, false)
        }
        // BooleanSuspendAction is handed to the shared helper before finish.
        com.facebook.appevents.j_2.x(lifecycleScope, null, BooleanSuspendAction(null), 3)
        finish()
    }

    /**
     * launchWhenStarted defers the task until the lifecycle is at least STARTED and suspends it
     * while the activity is stopped.
     */
    fun launchInScope(action: (Any?) -> Unit) {
        lifecycleScope.launchWhenStarted(StartedActionTask(this, action))
    }

    /**
     * Adapts a CallbackDispatcher to the lambda overload.
     */
    fun launchInScope(action: app.sync2.CallbackDispatcher) {
        launchInScope { action(it) }
    }

    /**
     * Does nothing while viewModel.isReady is true. Otherwise it handles one layer per press:
     * search mode, then edit mode, then exit.
     */
    override fun onBackPressed() {
        if (viewModel.isReady) return
        val binding = viewBinding
        // Leaving search clears the query, hides the search layout and toolbar, restores the icons
        // hidden for search, turns off navigate mode and removes search results and highlights
        // from the PDF view.
        if (binding.scrollBarPanel.searchLayout.visibility == View.VISIBLE) {
            binding.scrollBarPanel.searchInput.setText("")
            binding.scrollBarPanel.searchLayout.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            binding.scrollBarPanel.firstActionIcon.visibility = View.VISIBLE
            binding.scrollBarPanel.fourthActionIcon.visibility = View.VISIBLE
            binding.editBar.setNavigateMode(false)
            binding.pdfView.setPdfSearchResult(null)
            binding.pdfView.clearSearchHighlight()
            if (!viewModel.isLoading) {
                UiUtils.hideWithAnimation(binding.backButton, fadeOutButton)
            }
        } else if (binding.editBar.editing) {
            // A missing core or document counts as no unsaved changes.
            val hasUnsavedChanges = binding.pdfView.core?.document?.hasUnsavedChanges() ?: false
            if (hasUnsavedChanges) {
                val pdfView = binding.pdfView
                // The confirmation sheet appears only when there are unsaved changes and the
                // current page has user annotations. Any other case ends editing silently.
                if (pdfView.core?.hasUserAnnotationsOnPage(pdfView.currentPage) ?: false) {
                    val sheet = ActionSheetFragment()
                    // The primary choice runs DeferredAction index 2 with the sheet. The secondary
                    // choice runs PdfViewerActions index 2.
                    sheet.onPrimary = DeferredAction(2, this, sheet)
                    sheet.onSecondary = PdfViewerActions(this, 2)
                    sheet.show(supportFragmentManager)
                    return
                }
            }
            binding.editBar.endEdit()
            // After ending the edit, RefreshPermissionAction is handed to the shared helper.
            com.facebook.appevents.j_2.x(lifecycleScope, null, RefreshPermissionAction(this, null), 3)
        } else {
            // Same condition as showAdThen, plus exitPending. Only then is PdfViewerCallback
            // deferred until started, and exitToMain is skipped here.
            if (!viewModel.isJobMode() && !exitPending) {
                val mode = viewModel.openMode
                if (mode != 4 && mode != 5) {
                    com.facebook.internal.PageAdCallback.logScreenEvent(StringDecoder.decode(""), viewModel.eventTag)
                    launchInScope(PdfViewerCallback(this, 0) as (Any?) -> Unit)
                    return
                }
            }
            // Job mode, open modes 4 and 5, or a pending exit all log and leave straight away.
            com.facebook.internal.PageAdCallback.logScreenEvent(StringDecoder.decode(""), viewModel.eventTag)
            exitToMain()
        }
    }

    fun openLoadPage() {
        val model = viewModel
        PdfViewerViewModel.logEvent(StringDecoder.decode(""), model.source)
        val pdfView = viewBinding.pdfView
        // Runs on an IO dispatcher in a new scope that is not tied to the activity, so PdfViewTask
        // is not cancelled when this page is destroyed.
        CoroutineScope(Dispatchers.IO).launch(block = PdfViewTask(pdfView, false))
        viewBinding.editBar.endEdit()
        val loadModel = viewModel
        val intent = IntentUtils.newIntent(NormalLoadPage::class.java)
        IntentUtils.putExtras(intent, Pair(PdfViewerViewModel.EXTRA_SOURCE, loadModel.source))
        // The mode extra passed on is 2 in job mode and 3 otherwise. 3 is also the default
        // initData uses when no mode extra is present.
        val mode: Int = if (loadModel.isJobMode()) 2 else 3
        IntentUtils.putExtras(intent, Pair(PdfViewerViewModel.EXTRA_MODE, mode))
        IntentUtils.launchActivity(intent, this, false)
    }

    /**
     * Releases resources in order: page view render scopes and bitmaps, the shared bitmap cache,
     * the viewer's page and document, the thumbnail loader's page and document, then thumbnail
     * holders. super.onDestroy runs last.
     */
    override fun onDestroy() {
        val mpdfView = viewBinding.pdfView
        val pageAdapter = mpdfView.pageAdapter
        if (pageAdapter != null) {
            var i = 0
            while (true) {
                val pageViews = pageAdapter.pageViews
                if (i >= pageViews.size()) {
                    break
                }
                // Each page view's render scope is cancelled before its bitmaps are recycled, so
                // no running render keeps drawing into a freed bitmap.
                val pageView = pageViews.valueAt(i) as pageview.PageView
                pageView.renderScope.cancel()
                pageView.pageBitmap.recycle()
                pageView.overlayBitmap.recycle()
                pageView.cachedBitmap?.recycle()
                pageView.tileBitmap?.recycle()
                i++
            }
            val cache = pageAdapter.bitmapCache
            cache.primaryBitmap?.recycle()
            // The cache slots are nulled after recycling so later access sees null rather than a
            // recycled bitmap.
            cache.primaryBitmap = null
            cache.secondaryBitmap?.recycle()
            cache.secondaryBitmap = null
        }
        val core = mpdfView.core
        if (core != null) {
            core.page?.destroy()
            core.document?.destroy()
        }
        val adapter = presenter
        if (adapter != null) {
            val loader = adapter.pdfLoader
            if (loader != null) {
                loader.page?.destroy()
                loader.document?.destroy()
            }
        }
        // Only attached children are visited here. Detached holders in the pool are handled below.
        val layoutManager = viewBinding.thumbnailList.layoutManager
        if (layoutManager != null) {
            val count = layoutManager.childCount
            for (i in 0 until count) {
                val child = layoutManager.getChildAt(i)
                if (child != null) {
                    // Each holder's image is cleared before its bitmap is recycled, so the view no
                    // longer draws a recycled bitmap.
                    val holder = viewBinding.thumbnailList.getChildViewHolder(child) as PageViewHolder
                    val image = holder.binding.pageImage
                    image.setImageBitmap(null)
                    image.invalidate()
                    holder.isLoaded = false
                    holder.renderScope.cancel()
                    holder.bitmap?.recycle()
                }
            }
        }
        // getRecycledView removes a holder from the pool on each call, so the count is read once
        // up front. Only view type 0 is drained.
        val size = viewBinding.thumbnailList.recycledViewPool.getRecycledViewCount(0)
        for (i in 0 until size) {
            val holder = viewBinding.thumbnailList.recycledViewPool.getRecycledView(0) as PageViewHolder
            val image = holder.binding.pageImage
            image.setImageBitmap(null)
            image.invalidate()
            holder.isLoaded = false
            holder.renderScope.cancel()
            holder.bitmap?.recycle()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // When a file record exists, the viewer's current page is written into its pageCount field
        // and saved in lifecycleScope.
        val document = viewModel.currentDocument()
        if (document != null) {
            val record = document.fileRecord
            if (record != null) {
                record.pageCount = viewBinding.pdfView.currentPage
                lifecycleScope.launch(block = SaveFileRecordTask(record))
            }
        }
    }

    override fun initData() {
        val model = viewModel
        val startIntent = intent
        val document = startIntent.getParcelableExtra<DocumentItem>(PdfViewerViewModel.EXTRA_DOCUMENT)
        val source = startIntent.getStringExtra(PdfViewerViewModel.EXTRA_SOURCE)
        model.source = source ?: ""
        // Mode defaults to 3 when the intent carries none, and a missing source becomes an empty
        // string.
        model.openMode = startIntent.getIntExtra(PdfViewerViewModel.EXTRA_MODE, 3)
        if (document != null) {
            // Launched in the view model's scope, so this task is not cancelled by a configuration
            // change.
            model.viewModelScope.launch(block = DocumentOpenedTask(document))
        }
        model.adPlacement = StringDecoder.decode(if (model.isJobMode()) "" else "")
        val eventModel = viewModel
        PdfViewerViewModel.logEvent(StringDecoder.decode(if (eventModel.isJobMode()) "" else ""), eventModel.source)
        val flowModel = viewModel
        val flowIntent = intent
        // A parcelled document takes precedence over a path. A path is used only when non-empty,
        // and it also marks the model as loading.
        val flowDocument = flowIntent.getParcelableExtra<DocumentItem>(PdfViewerViewModel.EXTRA_DOCUMENT)
        if (flowDocument != null) {
            flowModel.documentFlow.value = flowDocument
        } else {
            val path = flowIntent.getStringExtra(PdfViewerViewModel.EXTRA_PATH)
            if (!TextUtils.isEmpty(path)) {
                flowModel.isLoading = true
                flowModel.pathFlow.value = path
            }
        }
        val trackModel = viewModel
        val currentDocument = trackModel.currentDocument()
        if (currentDocument != null) {
            val context = AllDocumnetsHubApp.appContext()
            // Logs an event, tagged with the view model's event tag, when the current document's
            // path starts with a particular directory inside the app's private files directory.
            // The comparison is case-sensitive.
            if (currentDocument.path.startsWith(File(context.filesDir, StringDecoder.decode("")).path, false)) {
                Analytics.logEvent(StringDecoder.decode(""), params = mapOf(Pair(StringDecoder.decode(""), trackModel.eventTag)))
            }
        }
        // Last step of setup: shows the open-time interstitial with AdCallback index 0 and the
        // model's open ad option.
        InterstitialAdHelper.show(this, viewModel.adPlacement, AdCallback(this, 0), viewModel.openAdOption())
    }

    /**
     * Only landscape switches the thumbnail adapter to landscape; every other orientation sets it
     * back. The PDF view then re-lays itself out.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            presenter?.setLandscape(true)
        } else {
            presenter?.setLandscape(false)
        }
        viewBinding.pdfView.refreshLayout()
    }

    fun currentBinding(): ViewBinding = binding

    /**
     * Shows the panels including the back button, then refreshes the PDF view.
     */
    fun refreshControls() {
        restoreControls(true)
        binding.pdfView.refresh()
    }

    /**
     * Passes false both ways, so the back button itself is never touched by this toggle.
     */
    fun setTopControlsVisibility(visible: Boolean) {
        if (visible) {
            showManagePanel(false)
        } else {
            hideManagePanel(false)
        }
    }

    fun restoreControls(withButton: Boolean) {
        showManagePanel(withButton)
    }

    /**
     * Static bridges that let callers outside this class reach page members through a
     * PDFViewerPage argument.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        const val INITIAL_VALUE = 0

        /**
         * Forwards its third argument as loadDocument's name parameter.
         */
        @JvmStatic
        fun applyDocumentSource(page: PDFViewerPage, document: DocumentItem?, uri: Uri?, password: String?) {
            page.loadDocument(document, uri, password)
        }

        /**
         * Sets the loading flag right away, so hideManagePanel keeps the back button while
         * pending. The action itself waits until the page is at least started.
         */
        @JvmStatic
        fun runAfterSaveCheck(page: PDFViewerPage, pending: Boolean, action: Function0<*>) {
            page.viewModel.isLoading = pending
            page.lifecycleScope.launchWhenStarted { action.invoke() }
        }

        /**
         * Returns the same binding as getBinding.
         */
        @JvmStatic
        fun bindingOf(page: PDFViewerPage): PdfViewerBinding = page.binding

        @JvmStatic
        fun getBinding(page: PDFViewerPage): PdfViewerBinding = page.binding

        @JvmStatic
        fun showOptionsMenu(page: PDFViewerPage, jobFlag: Boolean) = page.showOptionsMenu(jobFlag)

        @JvmStatic
        fun updatePageIndicator(page: PDFViewerPage, current: Int, total: Int) = page.updatePageIndicator(current, total)
    }
}
