/*
 * A RecyclerView adapter for the recycle bin's rows. When a SelectionBarHolder is set, submitList
 * hands the entries to that page's RecycleStateCollector. Otherwise it wraps each entry in a
 * FileItem, clears the selection and redraws. onBindViewHolder fills the name, size, type icon and
 * selection mark, then gives each row an ItemClickListener holding the adapter, the item and the
 * holder. items and selectedItems are public shared state, and isAllSelected compares their sizes.
 */
package app.trashlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevan.trashbin.TrashBinFile;

import app.common.util.FormatUtils;
import app.common.util.UiUtils;
import app.core.holder.MimeTypes;
import app.recycle.RecycleStateCollector;
import app.recycle.SelectionBarHolder;
import app.recycle.items.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class RecycleAdapter extends RecyclerView.Adapter<FileListFragment> {
    public final ArrayList items = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public boolean selectionMode;
    public SelectionBarHolder selectionListener;

    /**
     * True only with at least one item and as many selected as there are items; an empty list
     * gives false.
     */
    public final boolean isAllSelected() {
        return !this.items.isEmpty() && this.selectedItems.size() == this.items.size();
    }

    public final SelectionBarHolder getListener() {
        return this.selectionListener;
    }

    public final void setListener(SelectionBarHolder listener) {
        this.selectionListener = listener;
    }

    // The bin's entries reach the page's state collector, which fills the rows.
    public final void submitList(List files) {
        // With a holder set, items and selectedItems are left untouched here and the collector
        // gets the entries instead.
        SelectionBarHolder listener = this.selectionListener;
        if (listener != null) {
            new RecycleStateCollector(listener.page, 1).emit(files, null);
            return;
        }
        this.items.clear();
        for (Object file : files) {
            // Each entry must be a TrashBinFile, or the cast throws ClassCastException.
            this.items.add(new FileItem((TrashBinFile) file));
        }
        // The selection is cleared together with the rows it referred to.
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final FileListFragment onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileListFragment(TrashRowBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(FileListFragment holder, int position) {
        FileItem item = (FileItem) this.items.get(position);
        TrashBinFile file = item.file;
        TrashRowBinding binding = holder.binding;
        binding.nameText.setText(UiUtils.INSTANCE.cleanFileName(file));
        binding.infoText.setText(FormatUtils.INSTANCE.formatFileSize(file.getSizeBytes()));
        String mimeType = MimeTypes.getMimeType(file.getPath());
        // A path with no MIME type falls back to category 0 for the icon.
        binding.icon.setImageResource(MimeTypes.getIconRes(mimeType == null ? 0 : MimeTypes.getCategory(mimeType)));
        // 0 and 8 are View.VISIBLE and View.GONE, so the mark shows only in selection mode.
        binding.selectIcon.setVisibility(this.selectionMode ? 0 : 8);
        binding.selectIcon.setSelected(item.selected);
        binding.root.setOnClickListener(new ItemClickListener(1, this, item, holder));
    }
}
