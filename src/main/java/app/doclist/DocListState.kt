package app.doclist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.common.util.FormatUtils
import app.core.holder.DocumentItem
import app.core.holder.MimeTypes

// Multi-select list: a tap toggles a row; the selected count goes to itemCallback and onSelectionChanged
class DocListState : RecyclerView.Adapter<DocListState.Holder>() {

    class Holder(@JvmField val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

    @JvmField
    val items = ArrayList<DocumentItem>()

    @JvmField
    val selectedItems = ArrayList<DocumentItem>()

    @JvmField
    var itemCallback: ((Any?) -> Any?)? = null

    @JvmField
    var onSelectionChanged: ((Any?) -> Any?)? = null

    fun setItems(list: List<DocumentItem>) {
        items.clear()
        items.addAll(list)
        selectedItems.clear()
        selectedItems.addAll(list.filter { it.selected })
        notifyDataSetChanged()
        notifySelection()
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

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.countText.text = item.name
        binding.nameText.text = FormatUtils.formatDateTime(item.lastModified) + " " + FormatUtils.formatFileSize(item.size)
        binding.lockView.setImageResource(MimeTypes.getIconRes(MimeTypes.getCategory(item.mimeType)))
        binding.iconView.visibility = if (item.locked) View.VISIBLE else View.GONE
        binding.checkView.visibility = View.VISIBLE
        binding.checkView.isSelected = item.selected
        binding.root.setOnClickListener {
            toggle(item)
            binding.checkView.isSelected = item.selected
        }
    }
}
