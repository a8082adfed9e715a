/*
 * One adapter for two lists, with rows built in code and no layout file. The mode picks the row
 * shape: mode 0 gives vertical cells with icon, title and count, any other mode full-width
 * horizontal rows with icon and title. Binding goes by item type: a FeatureItem hands its id to
 * the click listener, a ToolItem the ToolAction for its type. Lists are copied into the adapter
 * and every change redraws all rows.
 */
package adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.items.FeatureItem
import app.tools.ToolAction
import tools.ToolItem

// The files home's lists: mode 0 the file categories with their document counts (click hands on the category id), mode 1 the tools (click hands on the ToolAction)
class FileAdapter(items: List<*>?, private val mode: Int) : RecyclerView.Adapter<FileAdapter.Holder>() {

    constructor(mode: Int) : this(null, mode)

    class Holder(val row: LinearLayout, val icon: ImageView, val title: TextView, val count: TextView) : RecyclerView.ViewHolder(row)

    /**
     * The constructor's list is copied, so later changes to the caller's list do not reach the
     * rows until setItems.
     */
    private val items = ArrayList<Any?>().apply { if (items != null) addAll(items) }
    private var onItemClick: ((Any?) -> Unit)? = null

    fun setItems(list: List<*>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Copies the list first; null clears the adapter, just as setItems does.
     */
    fun submitItems(list: List<*>?) = setItems(ArrayList(list ?: emptyList<Any?>()))

    fun setOnItemClick(listener: (Any?) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context)
        // Mode 0 stacks icon, title and count in a column; mode 1, or any other value, puts icon
        // and title side by side.
        row.orientation = if (mode == 0) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        // Mode 0 cells wrap their width, while other modes span the full width of the list.
        row.layoutParams = RecyclerView.LayoutParams(
            if (mode == 0) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val icon = ImageView(parent.context)
        val title = TextView(parent.context)
        val count = TextView(parent.context)
        row.addView(icon)
        row.addView(title)
        // The count view is created in every mode but added only in mode 0, so elsewhere setting
        // its text shows nothing.
        if (mode == 0) row.addView(count)
        return Holder(row, icon, title, count)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Items of any other type leave the recycled row as it was, including an earlier click
        // listener.
        when (val item = items[position]) {
            is FeatureItem -> {
                holder.icon.setImageResource(item.iconRes)
                holder.title.setText(item.titleRes)
                holder.count.text = item.progress.toString()
                // The click hands on the feature's id, not the item; with no listener set it does
                // nothing.
                holder.row.setOnClickListener { onItemClick?.invoke(item.id) }
            }
            is ToolItem -> {
                holder.icon.setImageResource(item.icon)
                holder.title.setText(item.title)
                // ToolAction.of turns the tool's type into the action the listener receives.
                holder.row.setOnClickListener { onItemClick?.invoke(ToolAction.of(item.type)) }
            }
        }
    }
}
