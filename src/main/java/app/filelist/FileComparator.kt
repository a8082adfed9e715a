/*
 * Adapts a two-argument function to one of two jobs chosen by kind. Kinds 0 to 6 cast both
 * arguments to DocumentItem and return the view model's compareFiles result for the stored order.
 * Any other kind treats the fields as an array and an index, and stores the second argument.
 */
package app.filelist

import app.core.holder.DocumentItem

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import sorting.SortOrder

class FileComparator(
    private val viewModel: Any,
    private val sortOrder: Serializable,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(unused: Any?, element: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4, 5, 6 -> (viewModel as FileListViewModel).compareFiles(
            unused as DocumentItem,
            element as DocumentItem,
            sortOrder as SortOrder
        )
        else -> {
            // Writes each folded context element into the next array slot.
            val index          = sortOrder     as Ref.IntRef
            val group          = viewModel     as Array<CoroutineContext?>
            // The index is read, then increased: with index 2 the element goes to slot 2 and the
            // index becomes 3.
            group[index.element++] = element as CoroutineContext.Element
            Unit
        }
    }
}
