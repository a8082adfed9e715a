/*
 * Keeps selectedItems in step with each item's selected flag. setItems rebuilds the list from the
 * flags, toggle flips one flag and adds or removes that item, and both report the new count
 * afterwards.
 */
package app.doclist

import app.adapter.DocumentListAdapter
import app.core.holder.DocumentItem

// Multi-select list: always in selection mode, a tap toggles a row; the selected count goes to onSelectionChanged,
// which the page sets as itemCallback
class DocListState : DocumentListAdapter(true, null) {

    @JvmField
    val selectedItems = ArrayList<DocumentItem>()

    /**
     * A second name for onSelectionChanged; setting either one replaces the same single listener.
     */
    var itemCallback: ((Any?) -> Any?)?
        get() = onSelectionChanged
        set(value) { onSelectionChanged = value }

    @JvmField
    var onSelectionChanged: ((Any?) -> Any?)? = null

    init {
        isSelectionMode = true
    }

    override fun setItems(list: List<DocumentItem>) {
        super.setItems(list)
        // Rebuilding from the flags keeps items already marked selected in a new list selected; a
        // list with none selected reports 0.
        selectedItems.clear()
        selectedItems.addAll(list.filter { it.selected })
        notifySelection()
    }

    override fun toggle(index: Int) {
        toggle(items[index])
    }

    fun toggle(item: DocumentItem) {
        item.selected = !item.selected
        // The contains check keeps a duplicate out if the item was already listed; removing an
        // item that is absent does nothing.
        if (item.selected && !selectedItems.contains(item)) {
            selectedItems.add(item)
        } else if (!item.selected) {
            selectedItems.remove(item)
        }
        notifySelection()
    }

    private fun notifySelection() {
        onSelectionChanged?.invoke(selectedItems.size)
    }
}
