/*
 * Shows the given index as both page and slide; does nothing without an office application.
 */
package app.office.viewer

import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage

class PageSelectFunction(private val page: OfficeViewerPage) :
	Function1<Int, Unit> {
	override fun invoke(index: Int) {
		page.officeApplication?.apply {
			showPage(index)
			showSlide(index)
		}

	}
}
