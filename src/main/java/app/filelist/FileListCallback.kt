/*
 * Applies one event to the view model's lists, chosen by kind, and always returns Unit. Kind 0
 * sets a favorite flag on a PDF item found by path, and any other kind inserts a new item. A null
 * input, or a path with no match, changes nothing and publishes nothing.
 */
package app.filelist

import app.core.holder.DocumentItem

class FileListCallback(
    private val viewModel: FileListViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as Pair<*, *>?
                if (event != null) {
                    val match = viewModel.filesForType(1).find { it.path == event.first }
                    if (match != null) {
                        match.favorite = event.second as Boolean?
                        viewModel.publishChanges()
                    }
                }
            }
            else -> {
                val item = o as DocumentItem?
                if (item != null) {
                    // Index 0 puts the new item first in both lists.
                    viewModel.filesForType(item.type()).add(0, item)
                    viewModel.allFiles.add(0, item)
                    viewModel.publishChanges()
                }
            }
        }
        return Unit
    }
}
