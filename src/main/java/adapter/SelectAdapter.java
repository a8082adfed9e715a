/*
 * RecyclerView adapter that keeps its own copy of the document list, binds each DocumentItem's
 * name, kind icon and lock marker into a FileItemBinding row, and forwards row taps to an optional
 * callback. setItems replaces the whole list and redraws every row. The callback can be set or
 * changed at any time, since each click reads it afresh.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.FileItemBinding;
import app.core.holder.DocumentItem;
import app.core.holder.MimeTypes;
import kotlin.jvm.functions.Function1;

// The single-select page's list: one row per document; a tap hands the document to the callback.
public final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {
    public final int mode;
    /**
     * The adapter copies entries in rather than keeping the caller's list, so later changes to
     * that list show only after another setItems.
     */
    public final List items = new ArrayList();
    public final SelectAdapter notifier = this;
    public Function1 itemCallback;

    public SelectAdapter(int mode) {
        this.mode = mode;
    }

    public final void setItems(List list) {
        // Clearing first makes each call a full replacement; an empty list empties the adapter.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void setItemCallback(Function1 callback) {
        this.itemCallback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter must only be attached to a
        // RecyclerView.
        return new Holder(FileItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        DocumentItem item = (DocumentItem) this.items.get(position);
        holder.binding.nameText.setText(item.name);
        // The icon is chosen from the item's kind through MimeTypes, so documents of one kind
        // share an icon.
        holder.binding.iconView.setImageResource(MimeTypes.getIconRes(item.getKind()));
        // GONE rather than INVISIBLE, so unlocked rows keep no space for the lock icon.
        holder.binding.lockView.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        holder.binding.root.setOnClickListener(v -> {
            // The callback is read at tap time, not bind time, so one set after binding still gets
            // taps; with none set a tap does nothing.
            Function1 callback = this.itemCallback;
            if (callback != null) {
                callback.invoke(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final FileItemBinding binding;

        public Holder(FileItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
