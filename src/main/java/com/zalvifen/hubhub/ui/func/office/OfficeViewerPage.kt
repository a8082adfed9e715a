/*
 * Activity for viewing an office document. It builds its whole view tree in code and loads the
 * document, tool flag and source from the intent into OfficeViewerModel. It starts two observer
 * coroutines with the lifecycle scope and wires the search bar, overlay, edit bar and scroll bar
 * to indexed callbacks. Back first leaves search mode before it closes the screen.
 */
package com.zalvifen.hubhub.ui.func.office

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.EditorScreenBinding
import app.binding.PanelBinding
import app.binding.SearchBarBinding
import app.core.holder.DocumentItem
import app.dialogs.AnimatedLoadingDialog
import app.office.viewer.EnterKeyListener
import app.office.viewer.IndexedCallback
import app.office.viewer.ObserveFirstFlowCoroutine
import app.office.viewer.ObserveSecondFlowCoroutine
import app.office.viewer.OfficeToolbarClickListener
import app.office.viewer.OfficeViewerModel
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.facebook.appevents.j_2
import com.wxiwei.office.macro.Application
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar
import com.zalvifen.hubhub.ui.custom.scroll.DocumentScrollBar
import kotlinx.coroutines.Job

class OfficeViewerPage : BaseActivity<EditorScreenBinding>() {

    /**
     * Created through viewModels(), so it belongs to this activity and survives configuration
     * changes.
     */
    private val officeViewerModel: OfficeViewerModel by viewModels()

    val viewerModel: OfficeViewerModel
        /**
         * Renamed for the JVM because the default getter name would clash with getViewerModel
         * below. viewerModel, getViewerModel and viewModel all return the same view model.
         */
        @JvmName("viewerModel") get() = officeViewerModel

    fun getViewerModel(): OfficeViewerModel = officeViewerModel

    val viewModel: OfficeViewerModel
        get() = viewerModel

    @JvmField
    var officeApplication: Application? = null

    @JvmField
    var helper: AnimatedLoadingDialog? = null

    @JvmField
    var eventHandler: Job? = null

    @JvmField
    var shouldExit = false

    @JvmField
    var searchState: Any? = null

    @JvmField
    var isScrollEnabled = true

    @JvmField
    var slideInAnimation: Animation? = null

    @JvmField
    var slideOutAnimation: Animation? = null

    @JvmField
    var fadeInAnimation: Animation? = null

    @JvmField
    var fadeOutAnimation: Animation? = null

    override fun createBinding(): EditorScreenBinding {
        // From the top, the column holds the search bar, the canvas taking the remaining height,
        // the edit bar, the bottom row and the toolbar.
        val root = ConstraintLayout(this)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val searchBar = SearchBarBinding.bind(layoutInflater.inflate(R.layout.inc_search_bar, column, false))
        column.addView(searchBar.root)
        val canvas = ConstraintLayout(this)
        // Height 0 with weight 1 makes the canvas fill whatever height the other rows leave.
        column.addView(canvas, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bottomLeft = LinearLayout(this)
        canvas.addView(bottomLeft, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val imageView = SubsamplingScaleImageView(this)
        imageView.visibility = View.GONE
        canvas.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val panel = PanelBinding.bind(layoutInflater.inflate(R.layout.inc_scroll_bar, canvas, false))
        // The scroll bar panel is pinned to the canvas end edge at full height. Children added
        // with plain layout params get no constraints, so ConstraintLayout places them at the
        // top-left, and later children draw over earlier ones.
        canvas.addView(panel.root, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        val overlayIcon = AppCompatImageView(this)
        canvas.addView(overlayIcon, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val statusText = AppCompatTextView(this)
        canvas.addView(statusText, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val editBar = DocumentEditBar(this, null)
        column.addView(editBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val bottomRight = LinearLayout(this)
        column.addView(bottomRight, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val toolbarLayout = LinearLayout(this)
        column.addView(toolbarLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return EditorScreenBinding(root, editBar, canvas, imageView, overlayIcon, toolbarLayout, panel, searchBar, bottomLeft, bottomRight, statusText)
    }

    override fun initViews() {
        // The animations are only loaded here and kept in fields for other handlers.
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.a3)
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.am)
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.a4)
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.al)
    }

    override fun initData() {
        // When there are no extras, the model stays unchanged.
        val extras = intent.extras ?: return
        // Each extra is routed by its runtime type, not its key: a DocumentItem goes to the state
        // flow, a Boolean to showPdfTools and a String to source. If two extras share a type,
        // whichever is visited last wins.
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            val value = extras.get(key)
            if (value is DocumentItem) {
                viewerModel.stateFlow.setValue(value)
            } else if (value is Boolean) {
                viewerModel.showPdfTools = value
            } else if (value is String && value !is Parcelable) {
                viewerModel.source = value
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObservers() {
        // Each observer coroutine is handed to j_2.x together with lifecycleScope; the casts only
        // change the static type.
        j_2.x(lifecycleScope, null, ObserveFirstFlowCoroutine(this, null) as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, 3)
        j_2.x(lifecycleScope, null, ObserveSecondFlowCoroutine(this, null) as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, 3)
    }

    override fun initActions() {
        val bar = binding.searchBarBinding
        // The search content starts hidden, and onBackPressed restores this state.
        bar.contentLayout.visibility = View.GONE
        bar.iconSecond.setOnClickListener(OfficeToolbarClickListener(this, 0))
        bar.iconThird.setOnClickListener(OfficeToolbarClickListener(this, 1))
        bar.iconFourth.setOnClickListener(OfficeToolbarClickListener(this, 2))
        bar.iconFifth.setOnClickListener(OfficeToolbarClickListener(this, 3))
        // The first and sixth icons share index 4, so both trigger the same action.
        bar.iconFirst.setOnClickListener(OfficeToolbarClickListener(this, 4))
        bar.iconSixth.setOnClickListener(OfficeToolbarClickListener(this, 4))
        // Key presses in the search field go to EnterKeyListener together with the search bar
        // binding.
        bar.searchInput.setOnKeyListener(EnterKeyListener(bar, 0))
        binding.overlayIcon.setOnClickListener(OfficeToolbarClickListener(this, 5))
        binding.editBar.setListener(IndexedCallback(this, 0))
        (binding.panelBinding.scrollBar as? DocumentScrollBar)?.setSeekbarProgressListener(IndexedCallback(this, 0))
    }

    fun u(): FragmentManager = supportFragmentManager

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val bar = binding.searchBarBinding
        // While search is open, back closes it: it leaves navigate mode, clears the query, hides
        // the search content and shows the title, fourth icon and canvas again, consuming the
        // press.
        if (bar.contentLayout.visibility == View.VISIBLE) {
            binding.editBar.setNavigateMode(false)
            bar.searchInput.setText("")
            bar.contentLayout.visibility = View.GONE
            bar.titleText.visibility = View.VISIBLE
            bar.iconFourth.visibility = View.VISIBLE
            binding.canvasLayout.visibility = View.VISIBLE
            return
        }
        // Otherwise the platform's default back handling runs.
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the held Application reference before the base teardown.
        officeApplication = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
