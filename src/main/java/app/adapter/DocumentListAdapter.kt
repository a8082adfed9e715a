/*
 * A RecyclerView adapter over an in-memory list of DocumentItem rows. setItems replaces the list
 * and redraws every row, and binding fills each row and wires its taps. A row tap toggles
 * selection only when selection mode is on and the adapter is selectable. Otherwise the tap opens
 * the item, through onItemClick if set or else through an open intent from the file list view
 * model. A long tap toggles when selectable. toggle only forwards the index to the listener; this
 * class does not change item.selected itself.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.common.util.FormatUtils
import app.context.AppContext
import app.core.holder.DocumentItem
import app.core.holder.MimeTypes
import app.listeners.ItemToggleListener
import ei.AppIntents

// Rows of documents; in selection mode a tap toggles the row, otherwise it opens the document's viewer
open class DocumentListAdapter(
    @JvmField val selectable: Boolean,
    @JvmField val listener: ItemToggleListener?
) : RecyclerView.Adapter<DocumentListAdapter.Holder>() {

    class Holder(@JvmField val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list read by position; replace it through setItems so the views are notified.
     */
    @JvmField
    val items = ArrayList<DocumentItem>()

    /**
     * Read at tap time, so flipping it changes the next tap even before rows rebind; icon
     * visibility only updates on rebind.
     */
    @JvmField
    var isSelectionMode = false

    /**
     * When set, row taps go here instead of the default open intent.
     */
    @JvmField
    var onItemClick: ((DocumentItem) -> Unit)? = null

    // The row's end icon: outside selection mode it opens the row's action sheet
    @JvmField
    var onMoreClick: ((DocumentItem) -> Unit)? = null

    open fun setItems(list: List<DocumentItem>) {
        items.clear()
        items.addAll(list)
        // Full refresh, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Both read item.selected, which nothing in this class writes.
     */
    fun selectedCount(): Int = items.count { it.selected }

    fun selectedItems(): List<DocumentItem> = items.filter { it.selected }

    override fun getItemCount(): Int = items.size

    /**
     * The parent is cast to RecyclerView before inflating, so this adapter must be attached to a
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.countText.text = item.name
        // Second text line: formatted modification time, a space, then formatted size.
        binding.nameText.text = FormatUtils.formatDateTime(item.lastModified) + " " + FormatUtils.formatFileSize(item.size)
        // The icon comes from the category derived from the item's MIME type.
        binding.lockView.setImageResource(MimeTypes.getIconRes(MimeTypes.getCategory(item.mimeType)))
        binding.iconView.visibility = if (item.locked) View.VISIBLE else View.GONE
        // Visible in selection mode, or whenever a more-callback exists; otherwise gone.
        binding.checkView.visibility = if (isSelectionMode || onMoreClick != null) View.VISIBLE else View.GONE
        binding.checkView.setOnClickListener {
            // Position is read at click time, not captured at bind, since rows can shift; it is
            // negative once the holder is no longer bound.
            val index = holder.bindingAdapterPosition
            val more = onMoreClick
            // With a valid position, selection mode off and a callback set, the icon acts on that
            // item. In every other case it replays a tap on the row, so in selection mode it
            // toggles, and with a negative position the row handler then drops it.
            if (index >= 0 && !isSelectionMode && more != null) more(items[index]) else binding.root.performClick()
        }
        // Selected state drawn from the item flag.
        binding.checkView.isSelected = item.selected
        binding.root.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            // Negative position means the row is being removed or rebound, so the tap is dropped.
            if (index < 0) return@setOnClickListener
            // A non-selectable adapter opens the item even in selection mode.
            if (isSelectionMode && selectable) {
                toggle(index)
                // Rebinds just this row so the icon's selected state redraws.
                notifyItemChanged(index)
            } else {
                open(items[index], view)
            }
        }
        binding.root.setOnLongClickListener {
            val index = holder.bindingAdapterPosition
            if (selectable && index >= 0) {
                toggle(index)
                notifyItemChanged(index)
            }
            // Returning selectable consumes the long press only when selection is possible and
            // leaves it unhandled otherwise.
            selectable
        }
    }

    open fun toggle(index: Int) {
        // With no listener, toggling does nothing.
        listener?.toggleSelection(index)
    }

    fun open(item: DocumentItem, view: View) {
        val click = onItemClick
        if (click != null) {
            click(item)
        } else {
            // Default open: the view model builds the intent, and a context that is not an
            // Activity is passed as null.
            AppIntents.startActivity(AppContext.fileListViewModel().createOpenIntent(item), view.context as? Activity, false)
        }
    }
}
