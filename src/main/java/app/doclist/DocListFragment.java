/*
 * A RecyclerView view holder for a trash row. It registers the binding's root as the item view and
 * keeps the TrashRowBinding so its views can be reached.
 */
package app.doclist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.trashlist.TrashRowBinding;

public final class DocListFragment extends ViewHolder {
    public static final int STABILITY = 0;
    public final TrashRowBinding binding;

    public DocListFragment(TrashRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
