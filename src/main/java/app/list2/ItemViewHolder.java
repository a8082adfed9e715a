/*
 * Holds one list row's inflated binding together with the adapter that created it, so listeners
 * built during binding can reach both.
 */
package app.list2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ListItemBinding;

public final class ItemViewHolder extends ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final ItemAdapter adapter;
    public final ListItemBinding binding;

    public ItemViewHolder(ItemAdapter itemAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.adapter = itemAdapter;
        this.binding = listItemBinding;
    }
}
