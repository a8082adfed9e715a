/*
 * Binds PlaceItem rows to TextViews built in code, each with 16 dp padding, start and end icons
 * and its title. A click reports the item and its current index to onItemClick.
 */
package x7

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.PlaceItem

// The settings rows (kind 3): icon and title, the toggle row also its end icon selected when on.
class OptionListAdapter(items: List<*>?, val kind: Int) : RecyclerView.Adapter<OptionListAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Non-PlaceItem entries and a null list are dropped, so [p1, "x", p2] shows two rows, and this
     * filtered copy doesn't follow later changes to the source.
     */
    val items: List<PlaceItem> = items?.filterIsInstance<PlaceItem>() ?: emptyList()

    var onItemClick: Function2<Any?, Any?, Any?>? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        // At density 2.0 this is 32 px, used both for the padding and for the gap between icon and
        // text.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.compoundDrawablePadding = padding
        text.gravity = Gravity.CENTER_VERTICAL
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.setText(item.title)
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, item.endIcon, 0)
        holder.text.isSelected = item.enabled
        holder.text.setOnClickListener {
            // The position is read at click time, and NO_POSITION, as during a removal, is
            // ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(items[index], index)
        }
    }
}
