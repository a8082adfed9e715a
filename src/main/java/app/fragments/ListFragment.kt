/*
 * Shows only the items of the shared document list whose file is marked favorite. It takes pages,
 * title and the state flow from the activity-scoped view model, and logs a screen event with the
 * title each time the data changes.
 */
package app.fragments

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseListFragment
import app.core.holder.DocumentItem
import app.flow.DataFlow
import strings.StringDecoder
import com.facebook.internal.PageAdCallback
import kotlinx.coroutines.launch

/**
 * Document list that shows only favorite files.
 */
class ListFragment : BaseListFragment() {

    companion object {
        const val FIRST_PAGE = 0
    }

    override val viewModel: ActionClickListener by activityViewModels()

    override fun isItemVisible(f: DocumentItem): Boolean {
        // An item with no file, or with a favorite flag that is null or false, is hidden.
        return f.file?.favorite == true
    }

    /**
     * Items of the given page.
     */
    override fun getItemsAt(i: Int): ArrayList<DocumentItem> {
        return viewModel.pageItems(i)
    }

    override fun getTitle(): String {
        return viewModel.title
    }

    override fun createDataFlow(): DataFlow {
        return viewModel.listState
    }

    override fun onDataChanged() {
        PageAdCallback.logScreenEvent(StringDecoder.decode(""), viewModel.title)
    }

    override fun onSelectionChanged(selected: Boolean) {
        // Runs in the fragment's lifecycle scope, so the update is cancelled once the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.updateSelection(selected)
        }
    }

    override fun onRefreshRequested() {

    }
}
