/*
 * A RecyclerView view holder for one bin row; it keeps the row's binding so the adapter can fill
 * its views.
 */
package app.trashlist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FileListFragment extends ViewHolder {
    public static final int STABILITY = 0;
    public final TrashRowBinding binding;

    public FileListFragment(TrashRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
