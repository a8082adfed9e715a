/*
 * Keeps the full list in allItems and hands only the matches of the current query to the parent
 * adapter. setItems reapplies the stored query to new data. The Filter computes matches on its
 * worker thread, then publishes them on the UI thread and records the query that produced them.
 */
package app.adapters

import android.widget.Filter
import android.widget.Filterable
import app.adapter.DocumentListAdapter
import app.core.holder.DocumentItem
import app.listeners.ItemToggleListener

// Document rows narrowed to the names that contain the query
class SearchAdapter(selectable: Boolean, listener: ItemToggleListener?) :
    DocumentListAdapter(selectable, listener), Filterable {

    @JvmField
    val allItems = ArrayList<DocumentItem>()

    /**
     * Last published query; setItems reapplies it so new data stays filtered.
     */
    @JvmField
    var query: CharSequence = ""

    override fun setItems(list: List<DocumentItem>) {
        // performFiltering reads allItems on a worker thread, so writes here take the same lock.
        synchronized(allItems) {
            allItems.clear()
            allItems.addAll(list)
        }
        super.setItems(matching(query))
    }

    fun matching(text: CharSequence?): List<DocumentItem> = synchronized(allItems) {
        // A null or blank query returns a copy of everything. Otherwise the trimmed query must
        // appear in the name, ignoring case, so " rep " matches "Report.pdf".
        if (text.isNullOrBlank()) ArrayList(allItems)
        else allItems.filter { it.name.contains(text.trim(), true) }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val found = matching(constraint)
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null constraint is stored as empty, which matching treats as show all.
            query = constraint ?: ""
            // Goes straight to the parent's setItems so allItems keeps the full list; the override
            // would replace it with the filtered subset.
            super@SearchAdapter.setItems((results?.values as? List<DocumentItem>) ?: emptyList())
        }
    }
}
