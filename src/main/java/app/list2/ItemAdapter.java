/*
 * Shows a list of document items in a RecyclerView, one row per entry in the public items list.
 * onCreateViewHolder inflates a ListItemBinding and wraps it in an ItemViewHolder.
 * onBindViewHolder fills that row from a DocumentItem: the name, a date-plus-size line, a type
 * icon, a lock indicator and two interactive views. Row touches go through RowTouchListener back
 * to this adapter's onRowTouched callback, so a caller sets items and onRowTouched on the adapter.
 * The adapter does not notify itself when items is replaced.
 */
package app.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ListItemBinding;
import app.callbacks.ViewClickHandler;
import app.common.util.FormatUtils;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.core.holder.MimeTypes;
import strings.StringDecoder;

import com.zalvifen.hubhub.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends Adapter {
    /**
     * The list the rows are read from. Each element must be a DocumentItem because f casts by
     * position; after changing it, the owner must call a notify method for rows to update.
     */
    public List items = new ArrayList();
    /**
     * Read on each ACTION_DOWN on a row's thumbnailView and given that row's holder; it may stay
     * null, in which case touches are ignored.
     */
    public Function1 onRowTouched;
    public Function0 callback;

    static {
        StringDecoder.decode("");
    }

    /**
     * Row count is the current size of items, so an empty list shows no rows.
     */
    public final int a() {
        return this.items.size();
    }

    /**
     * Binds one row by index. Every visibility and listener is set on each bind because holders
     * are recycled, and a row must not keep a previous item's state.
     */
    public final void f(ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        DocumentItem documentItem = (DocumentItem) this.items.get(i);
        ListItemBinding listItemBinding = itemViewHolder.binding;
        listItemBinding.countText.setText(documentItem.name);
        TextView textView = listItemBinding.nameText;
        StringBuilder stringBuilder = new StringBuilder();
        // The second text is the formatted modification time, a decoded separator, then the
        // formatted size, built in that order into nameText.
        stringBuilder.append(FormatUtils.formatDateTime(documentItem.lastModified));
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(FormatUtils.formatFileSize(documentItem.size));
        textView.setText(stringBuilder.toString());
        // The MIME type is first reduced to a category and the category picks the drawable, so
        // types in the same category share one icon.
        listItemBinding.lockView.setImageResource(MimeTypes.getIconRes(MimeTypes.getCategory(documentItem.mimeType)));
        AppCompatImageView appCompatImageView = listItemBinding.checkView;
        appCompatImageView.setImageResource(R.drawable.pw);
        appCompatImageView.setVisibility(0);
        // The click handler captures this row's DocumentItem at bind time, so a rebind to another
        // position installs a new handler for the new item.
        appCompatImageView.setOnClickListener(new ViewClickHandler(3, itemViewHolder.adapter, documentItem));
        // The locked flag of the item drives iconView through UiUtils.visibilityOf.
        listItemBinding.iconView.setVisibility(UiUtils.visibilityOf(documentItem.locked));
        View view = listItemBinding.thumbnailView;
        view.setVisibility(0);
        // A new listener per bind holds this holder, so the callback receives the holder that is
        // currently showing the row.
        view.setOnTouchListener(new RowTouchListener(itemViewHolder.adapter, itemViewHolder));
    }

    /**
     * Inflates with the RecyclerView's own context so the row gets the list's theme.
     */
    public final ViewHolder h(RecyclerView recyclerView) {
        return new ItemViewHolder(this, ListItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        f(viewHolder, i);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout; the cast relies on
        // RecyclerView passing itself as the parent.
        return h((RecyclerView) parent);
    }
}
