/*
 * Extension helpers: update simply assigns a new value to a MutableStateFlow, and the others
 * expose a page's view model and a list binding's footerBinding, under the names getViewerModel,
 * getViewModel and header.
 */
package app.sync2

import app.binding.ListScreenBinding
import app.selection.PdfViewerViewModel
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Plain assignment; it does not read the current value or retry.
 */
internal fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

internal fun OfficeViewerPage.getViewerModel() = viewerModel

internal fun SingleSelectPage.getViewModel(): PdfViewerViewModel = viewModel

internal val ListScreenBinding.header get() = footerBinding
