/*
 * Applies flow emissions to a BaseListFragment. A list emission passes through optional filtering
 * and custom sorting. It can then replace the view model's stored list for the current file type,
 * and finally drives the adapter, the empty view and the progress bar.
 */
package app.callbacks

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import app.core.holder.DocumentItem
import app.flags.BooleanPayload

// Mode 0 collects the item list, any other mode collects the selection state
class ListStateCollector(val owner: BaseListFragment, val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                var list = value as List<DocumentItem>

                // For example, with isFilterData on, isCustomSort off and five items of which
                // isItemVisible accepts two, both the adapter and the stored list end up with
                // those two, and the empty view stays hidden.
                if (owner.filterState.isFilterData) {
                    list = list.filter { owner.isItemVisible(it) }
                }

                val options = owner.filterState
                if (options.isCustomSort) {
                    list = owner.filterItems(list)
                }

                val fileType = options.fileType
                if (options.isFilterData) {
                    val items = owner.getItemsAt(fileType)
                    items.clear()
                    items.addAll(list)
                }

                val isEmpty = list.isEmpty()

                owner.getBinding().emptyState.emptyView.isVisible = isEmpty
                owner.getBinding().recyclerView.isVisible = !isEmpty
                val adapter = owner.listAdapter
                adapter.setItems(list)
                owner.getBinding().progressBar.isVisible = false
            }
            else -> {
                val booleanValue = value as Boolean

                val current = owner.listAdapter
                // Selections are cleared only when leaving selection mode; entering it keeps
                // existing flags. Every row is then rebound with a BooleanPayload(false) payload.
                if (current.isSelectionMode && !booleanValue) {
                    owner.setAllSelected(false)
                }

                val adapter = owner.listAdapter
                adapter.isSelectionMode = booleanValue
                adapter.notifyItemRangeChanged(0, adapter.itemCount, listOf(BooleanPayload(false)))
            }
        }
    }
}
