/*
 * Runs as a coroutine body that copies selectionMode onto the fragment's list adapter and then
 * redraws the list; invoke returns Unit without suspending.
 */
package app.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Turns the list's selection mode on or off
class SelectionUpdateTask(
    private val fragment: DocumentListFragment,
    private val selectionMode: Boolean,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val adapter = fragment.listAdapter
        adapter.isSelectionMode = selectionMode
        // A full data-change notice rebinds every visible row, so each row redraws in the new
        // mode.
        adapter.notifyDataSetChanged()
        return Unit
    }
}
