/*
 * Inflates an edit and search-navigation bar into this FrameLayout and lets the host viewer page
 * switch it between an edit panel and a navigation panel. Two flags, editing and navigateMode,
 * decide which panel shows; setEdit and setNavigateMode each clear the other flag before calling
 * updateVisibility. Every host call goes through the listener, cast to IndexedCallback: index 0
 * means an OfficeViewerPage and any other index means a PDFViewerPage, whose bindings this bar
 * changes directly. The PDF search arrows step through the page's searchState, moving hit by hit
 * and then on to the neighbouring page that has hits.
 */
package com.zalvifen.hubhub.ui.custom.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import e5.SearchDirection
import pdfviewer.actions.PdfViewerViewModel
import app.common.util.UiUtils
import editbar.EditBarClickListener
import editbar.EditBarListener
import strings.StringDecoder
import t6.EditType
import t6.PageStatus
import app.office.viewer.IndexedCallback

/**
 * The (Context, AttributeSet) constructor lets the bar be declared in XML layouts; the default
 * style attribute is fixed at 0.
 */
class DocumentEditBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * Holds the view id of the selected tool, which is looked up with findViewById; -1 means
     * nothing is selected.
     */
    @JvmField
    var selectedIndex = -1
    /**
     * Every use casts this to IndexedCallback, so any listener set here must implement that type
     * or the cast throws.
     */
    @JvmField
    var listener: EditBarListener? = null
    @JvmField
    var editing = false
    @JvmField
    var navigateMode = false
    /**
     * When false, selectItem refuses every edit type other than EditType.DEFAULT.
     */
    @JvmField
    var textToolEnabled = true

    @JvmField
    var toolbarOne: LinearLayout
    @JvmField
    var toolbarTwo: LinearLayout
    @JvmField
    var toolbarThree: LinearLayout
    @JvmField
    var toolbarFour: LinearLayout
    @JvmField
    var editPanel: LinearLayout

    @JvmField
    var prevButton: AppCompatImageView
    @JvmField
    var nextButton: AppCompatImageView
    @JvmField
    var navigatePanel: ConstraintLayout

    init {
        // The layout is inflated with attachToRoot false and added at the end with addView; each
        // !! throws during construction if the layout lacks that id.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.dx, this, false)
        toolbarOne = inflatedView.findViewById<LinearLayout>(R.id.d3)!!
        toolbarTwo = inflatedView.findViewById<LinearLayout>(R.id.dh)!!
        toolbarThree = inflatedView.findViewById<LinearLayout>(R.id.dg)!!
        toolbarFour = inflatedView.findViewById<LinearLayout>(R.id.da)!!
        editPanel = inflatedView.findViewById<LinearLayout>(R.id.np)!!
        prevButton = inflatedView.findViewById<AppCompatImageView>(R.id.jf)!!
        nextButton = inflatedView.findViewById<AppCompatImageView>(R.id.jg)!!
        navigatePanel = inflatedView.findViewById<ConstraintLayout>(R.id.eh)!!
        addView(inflatedView)
        // Each click listener gets this bar and a fixed index: 0 to 3 for the four toolbars, 4 for
        // the previous arrow and 5 for the next arrow.
        toolbarOne.setOnClickListener(EditBarClickListener(this, 0))
        toolbarTwo.setOnClickListener(EditBarClickListener(this, 1))
        toolbarThree.setOnClickListener(EditBarClickListener(this, 2))
        toolbarFour.setOnClickListener(EditBarClickListener(this, 3))
        prevButton.setOnClickListener(EditBarClickListener(this, 4))
        nextButton.setOnClickListener(EditBarClickListener(this, 5))
        // Both mode flags start false, so the bar starts out GONE.
        updateVisibility()
    }

    /**
     * Sets the flags and visibility first, then changes the host page; an Office host (index 0)
     * gets no page changes.
     */
    private fun setEdit(edit: Boolean) {
        editing = edit
        if (edit) {
            navigateMode = false
        }
        updateVisibility()
        val listener = this.listener
        if (listener != null) {
            val callback = listener as IndexedCallback
            when (callback.index) {
                0 -> {
                }
                else -> {
                    val page = callback.holder as PDFViewerPage
                    if (edit) {
                        val viewModel = page.viewModel
                        // Sends a decoded action into the view model's actions before the
                        // scroll-bar tools are swapped for the page navigation host.
                        PdfViewerViewModel.emit(StringDecoder.decode(""), viewModel.actions)
                        page.binding.scrollBarPanel.startTool.visibility = View.GONE
                        page.binding.scrollBarPanel.centerTool.visibility = View.GONE
                        page.binding.scrollBarPanel.endTool.visibility = View.GONE
                        page.binding.scrollBarPanel.pageNavHost.visibility = View.VISIBLE
                        UiUtils.hide(page.binding.scrollBarPanel.viewModeTitle)
                        page.binding.scrollBarPanel.editModeTitle.visibility = View.VISIBLE
                        UiUtils.hideWithAnimation(page.binding.backButton, page.fadeInButton)
                    } else {
                        // Leaving edit mode restores scrolling, resets the page status to DEFAULT
                        // and shows the scroll bar and thumbnail list again, which selectItem
                        // hides when a tool is picked.
                        page.isScrollEnabled = true
                        page.binding.pdfView.setPageStatus(PageStatus.DEFAULT)
                        page.binding.scrollBarPanel.pageNavHost.visibility = View.GONE
                        page.binding.scrollBarPanel.startTool.visibility = View.VISIBLE
                        page.binding.scrollBarPanel.centerTool.visibility = View.VISIBLE
                        page.binding.scrollBarPanel.endTool.visibility = View.VISIBLE
                        (page.binding.scrollBar.container as LinearLayout).visibility = View.VISIBLE
                        page.binding.thumbnailList.visibility = View.VISIBLE
                        page.binding.scrollBarPanel.viewModeTitle.visibility = View.VISIBLE
                        UiUtils.hide(page.binding.scrollBarPanel.editModeTitle)
                        UiUtils.showWithAnimation(page.binding.backButton, page.fadeOutButton)
                    }
                }
            }
        }
    }

    /**
     * Clears both flags, so updateVisibility ends with the whole bar GONE.
     */
    fun hide() {
        endEdit()
        setNavigateMode(false)
    }

    fun startEdit() {
        setEdit(true)
    }

    /**
     * The tool selection is cleared only after setEdit(false) has restored the host page.
     */
    fun endEdit() {
        setEdit(false)
        val selectedView = findViewById<View>(this.selectedIndex)
        if (selectedView != null) {
            selectedView.isSelected = false
        }
        this.selectedIndex = -1
    }

    /**
     * An Office host hands the step to its officeApplication and does nothing when that is null; a
     * PDF host walks searchState itself.
     */
    fun moveSearch(isBackward: Boolean) {
        val listener = this.listener
        if (listener != null) {
            val callback = listener as IndexedCallback
            when (callback.index) {
                0 -> {
                    val officeViewerPage = callback.holder as OfficeViewerPage
                    if (isBackward) {
                        val officeApplication = officeViewerPage.officeApplication
                        if (officeApplication != null) {
                            officeApplication.findBackward()
                        }
                    } else {
                        val officeApplication = officeViewerPage.officeApplication
                        if (officeApplication != null) {
                            officeApplication.findForward()
                        }
                    }
                }
                else -> {
                    val page = callback.holder as PDFViewerPage
                    val dir = if (isBackward) {
                        SearchDirection.BACKWARD
                    } else {
                        SearchDirection.FORWARD
                    }
                    val searchState = page.searchState
                    var found = false
                    if (searchState != null) {
                        val offset = dir.offset
                        val pageNumbers = searchState.pageNumbers
                        // Position of the current search page within the list of pages that have
                        // hits; hitQuads is indexed by this position, not by page number.
                        val index = pageNumbers.indexOf(searchState.pageNumber)
                        val hitQuads = searchState.hitQuads
                        val quads = hitQuads[index]
                        var hitIndex: Int
                        if (quads != null && quads.isNotEmpty()) {
                            try {
                                // The bounds check is done by indexing and catching the exception:
                                // if offset is 1 and hitIndex is 3 on a page with 4 quads,
                                // quads[4] throws and hitIndex becomes -1.
                                hitIndex = searchState.hitIndex + offset
                                // Throws when the next hit lies outside the current page
                                quads[hitIndex]
                            } catch (e: Exception) {
                                hitIndex = -1
                            }
                        } else {
                            hitIndex = -1
                        }
                        if (hitIndex != -1) {
                            searchState.hitIndex = hitIndex
                            found = true
                        } else {
                            // Move on to the neighbouring page that has hits
                            var pageIndex = index + offset
                            try {
                                // Same check by exception for the page list: stepping past either
                                // end leaves pageIndex at -1, so nothing is found.
                                pageNumbers[pageIndex]
                            } catch (e: Exception) {
                                pageIndex = -1
                            }
                            if (pageIndex != -1) {
                                var newHitIndex = 0
                                // With an offset of 1 the search starts at the new page's first
                                // hit; with any other offset it starts at the last hit, or at 0 if
                                // that page has no quad list.
                                if (offset != 1) {
                                    val pageQuads = hitQuads[pageIndex]
                                    if (pageQuads != null) {
                                        newHitIndex = pageQuads.size - 1
                                    }
                                }
                                searchState.hitIndex = newHitIndex
                                searchState.pageNumber = pageNumbers[pageIndex]
                                found = true
                            }
                        }
                    }
                    if (found) {
                        // The displayed page changes only when the hit is on another page; refresh
                        // runs in both cases, even if setDisplayedViewIndex threw and was logged.
                        if (page.searchState!!.pageNumber != page.binding.pdfView.currentPage) {
                            val binding = page.binding
                            val pageNumber = page.searchState!!.pageNumber
                            val pdfView = binding.pdfView
                            try {
                                val pageView = pdfView.pageView
                                if (pageView != null) {
                                    pageView.setDisplayedViewIndex(pageNumber)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        page.binding.pdfView.refresh()
                    } else {
                        // No hit left in this direction: searchState is left as it was and only a
                        // toast is shown.
                        UiUtils.showToast(R.string.nt)
                    }
                }
            }
        }
    }

    /**
     * The index is a view id; -1 and the current selection are ignored, so picking the same tool
     * again does nothing.
     */
    fun selectItem(index: Int, pdfStatus: PageStatus, editType: EditType?) {
        if (index != -1 && index != this.selectedIndex) {
            // With text tools off, any non-DEFAULT type is refused before the selection changes;
            // only a PDF host shows a toast.
            if (!this.textToolEnabled && editType != EditType.DEFAULT) {
                when ((this.listener as IndexedCallback).index) {
                    0 -> {
                    }
                    else -> {
                        UiUtils.showToast(R.string.nu)
                    }
                }
                return
            }
            // Marks the old tool view unselected and the new one selected, so at most one tool
            // shows as selected.
            val selectedView = findViewById<View>(this.selectedIndex)
            if (selectedView != null) {
                selectedView.isSelected = false
            }
            val currentSelectedView = findViewById<View>(index)
            if (currentSelectedView != null) {
                currentSelectedView.isSelected = true
            }
            this.selectedIndex = index
            val listener = this.listener
            if (listener != null) {
                val callback = listener as IndexedCallback
                when (callback.index) {
                    0 -> {
                    }
                    else -> {
                        val page = callback.holder as PDFViewerPage
                        val viewModel = page.viewModel
                        PdfViewerViewModel.emit(StringDecoder.decode(""), viewModel.actions)
                        // Picking a tool locks scrolling, hides the scroll bar and thumbnail list
                        // and passes the status and edit type to the PDF view; endEdit through
                        // setEdit(false) undoes these.
                        page.isScrollEnabled = false
                        page.binding.scrollBarPanel.pageNavHost.visibility = View.VISIBLE
                        (page.binding.scrollBar.container as LinearLayout).visibility = View.GONE
                        UiUtils.hide(page.binding.thumbnailList)
                        page.binding.pdfView.setPageStatus(pdfStatus)
                        page.binding.pdfView.setEditType(editType)
                        if (EditType.DEFAULT != editType) {
                            UiUtils.showToast(R.string.o0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigation only shows the navigate panel and editing only shows the edit panel. Neither flag
     * hides the whole bar, and both true keeps the bar visible with both panels GONE.
     */
    fun updateVisibility() {
        this.navigatePanel.visibility = if (navigateMode && !editing) { View.VISIBLE } else { View.GONE }
        this.editPanel.visibility =
            if (navigateMode || !editing) View.GONE else View.VISIBLE
        this.visibility = if (navigateMode || editing) View.VISIBLE else View.GONE
    }

    fun setListener(listener: EditBarListener?) {
        this.listener = listener
    }

    /**
     * Mirrors setEdit by clearing editing, but unlike setEdit it makes no changes to the host
     * page.
     */
    fun setNavigateMode(mode: Boolean) {
        this.navigateMode = mode
        if (mode) {
            this.editing = false
        }
        updateVisibility()
    }

    fun setTextToolEnable(enable: Boolean) {
        this.textToolEnabled = enable
        // Only the first three toolbars are dimmed to half alpha; toolbarFour keeps full alpha,
        // and selectItem enforces the flag.
        val alpha = if (enable) { 1.0f } else { 0.5f }
        this.toolbarOne.alpha = alpha
        this.toolbarTwo.alpha = alpha
        this.toolbarThree.alpha = alpha
    }
}
