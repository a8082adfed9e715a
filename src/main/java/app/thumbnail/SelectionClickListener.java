/*
 * Toggles one position in the shared selection list when a thumbnail row is clicked and updates
 * the row's selected look to match. If a callback is set, it reports the row's index and the new
 * selection size.
 */
package app.thumbnail;

import android.view.View;

import databinding.ItemBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SelectionClickListener implements View.OnClickListener {
    public final List selectedItems;
    public final int itemId;
    public final ThumbnailViewHolder holder;
    public final Function2 callback;
    public final int index;

    public SelectionClickListener(List list, int i10, ThumbnailViewHolder thumbnailViewHolder, Function2 function2, int i11) {
        selectedItems = list;
        itemId = i10;
        holder = thumbnailViewHolder;
        callback = function2;
        index = i11;
    }

    @Override
    public final void onClick(View view) {
        int itemId = this.itemId;
        Integer numValueOf = itemId;
        List list = selectedItems;
        // A position not yet in the list becomes selected. For example, clicking position 2 with
        // the list [2, 5] deselects it, leaving [5] and reporting size 1.
        boolean selected = !list.contains(numValueOf);
        ItemBinding itemBinding = holder.binding;
        itemBinding.getLayout().setSelected(selected);
        itemBinding.rightIcon.setSelected(selected);
        Integer numValueOf2 = itemId;
        if (selected) {
            list.add(numValueOf2);
        } else {
            // remove receives an Integer object, so it removes that value rather than the element
            // at that index.
            list.remove(numValueOf2);
        }
        Function2 function2 = callback;
        if (function2 != null) {
            function2.invoke(index, list.size());
        }
    }
}
