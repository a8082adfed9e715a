package app.doclist

import app.adapter.DocumentListAdapter
import app.core.holder.DocumentItem

// Multi-select list: always in selection mode, a tap toggles a row; the selected count goes to itemCallback and onSelectionChanged
class DocListState : DocumentListAdapter(true, null) {

    @JvmField
    val selectedItems = ArrayList<DocumentItem>()

    @JvmField
    var itemCallback: ((Any?) -> Any?)? = null

    @JvmField
    var onSelectionChanged: ((Any?) -> Any?)? = null

    init {
        isSelectionMode = true
    }

    override fun setItems(list: List<DocumentItem>) {
        super.setItems(list)
        selectedItems.clear()
        selectedItems.addAll(list.filter { it.selected })
        notifySelection()
    }

    override fun toggle(index: Int) {
        toggle(items[index])
    }

    fun toggle(item: DocumentItem) {
        item.selected = !item.selected
        if (item.selected && !selectedItems.contains(item)) {
            selectedItems.add(item)
        } else if (!item.selected) {
            selectedItems.remove(item)
        }
        notifySelection()
    }

    private fun notifySelection() {
        itemCallback?.invoke(selectedItems.size)
        onSelectionChanged?.invoke(selectedItems.size)
    }
}
