/*
 * Lets the user long-press a row and drag it up or down to reorder the ItemAdapter's items;
 * swiping is turned off, so dragging is the only gesture.
 */
package com.zalvifen.hubhub.ui.func.pdf.merge.preview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import java.util.Collections

// Drag to reorder the files to merge
class MergeReorderCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? ItemAdapter ?: return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // Positions of -1 (NO_POSITION) or past the end of the list are refused, so the swap below
        // never goes out of range.
        if (from < 0 || to < 0 || from >= adapter.items.size || to >= adapter.items.size) return false
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
