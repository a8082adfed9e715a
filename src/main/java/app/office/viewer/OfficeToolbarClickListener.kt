/*
 * Handles toolbar clicks on the office viewer page, one listener per button, with the action
 * number choosing the effect. The actions are going back, flipping orientation, opening the search
 * bar, opening an action panel for the current document, running a search, or toggling a
 * view-model flag. All work goes through the page, its binding and its view model.
 */
package app.office.viewer

import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.wxiwei.office.addone.OfficeGlobalConfigManager

import app.binding.EditorScreenBinding
import app.common.util.UiUtils
import app.dialogs.ActionPanelFragment
import app.sync2.CallbackDispatcher
import ad.listener.StartupInitializer
import strings.StringDecoder

class OfficeToolbarClickListener(private val page: OfficeViewerPage, private val action: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> page.onBackPressed()

			1 -> {
				// 切换横竖屏
				OfficeGlobalConfigManager.getInstance().isLandscape.set(!page.isLandscape)
				page.requestedOrientation = if (page.isLandscape) {
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				} else {
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				}
			}

			2 -> {
				// 显示搜索栏
				(page.binding as EditorScreenBinding).apply {
					searchBarBinding.contentLayout.visibility = View.VISIBLE

					searchBarBinding.titleText.visibility = View.GONE
					searchBarBinding.iconFourth.visibility = View.GONE
					// Posted so it runs on a later pass of the main thread, after this click
					// handler returns.
					rootLayout.post(ViewerTask(page, 1))
				}
			}

			3 -> {
				// Does nothing when no document is loaded; pagesCount falls back to 0 without an
				// office application.
				if (page.viewerModel.currentDocument.g() != null) {
					val target = StartupInitializer(29)
					val file = page.viewerModel.currentDocument.g()!!
					val fileType = page.viewerModel.currentDocument.g()!!.getFileType()
					val pagesCount = page.officeApplication?.pagesCount ?: 0
					val callback = PageSelectFunction(page)
					val onDelete = CallbackDispatcher(page, 7)
					val fromPdfTool = page.viewerModel.showPdfTools
					ActionPanelFragment(target, file, fileType, pagesCount, callback, onDelete, fromPdfTool).show(page.u())
				}
			}

			4 -> {
				// 检索关键字
				val searchKey = (page.binding as EditorScreenBinding).searchBarBinding.searchInput.getText().toString()
				// A missing office application counts as no match.
				val findOK = page.officeApplication?.find(searchKey) == true
				// 切换到导航模式
				(page.binding as EditorScreenBinding).apply {
					editBar.setNavigateMode(findOK)
					val input: View = searchBarBinding.searchInput
					val imm = input.context.getSystemService(StringDecoder.decode("")) as? InputMethodManager
					imm?.hideSoftInputFromWindow(input.windowToken, 0)
					// A match shows the edit bar in navigation mode and hides the canvas layout;
					// no match does the reverse.
					canvasLayout.setVisibility(UiUtils.visibilityOf(!findOK))
					editBar.setVisibility(UiUtils.visibilityOf(findOK))
				}
			}

			else -> {
				// Flips the flag held by toggleState, whose value must be a non-null Boolean for
				// the cast.
				page.viewerModel.toggleState.h(!(page.viewerModel.toggleState.g() as Boolean))
			}
		}

	}
}
