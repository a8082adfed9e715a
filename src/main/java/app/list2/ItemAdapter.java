package app.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.r1_2;

import app.binding.ListItemBinding;
import app.callbacks.ViewClickHandler;
import app.common.util.FormatUtils;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.core.holder.MimeTypes;
import app.strings.StringDecoder;

import com.zalvifen.hubhub.R;

import java.util.ArrayList;
import java.util.List;

import uh.a_2;
import uh.l_2;

public final class ItemAdapter extends r0_2 {
    public List items = new ArrayList();
    public l_2 onRowTouched;
    public a_2 callback;

    static {
        StringDecoder.decode("");
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(r1_2 viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        DocumentItem documentItem = (DocumentItem) this.items.get(i);
        ListItemBinding listItemBinding = itemViewHolder.binding;
        listItemBinding.countText.setText(documentItem.name);
        TextView textView = listItemBinding.nameText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(FormatUtils.formatDateTime(documentItem.date));
        stringBuilder.append(StringDecoder.decode(""));
        stringBuilder.append(FormatUtils.formatFileSize(documentItem.size));
        textView.setText(stringBuilder.toString());
        listItemBinding.lockView.setImageResource(MimeTypes.getIconRes(MimeTypes.getCategory(documentItem.mimeType)));
        AppCompatImageView appCompatImageView = listItemBinding.checkView;
        appCompatImageView.setImageResource(R.drawable.pw);
        appCompatImageView.setVisibility(0);
        appCompatImageView.setOnClickListener(new ViewClickHandler(3, itemViewHolder.adapter, documentItem));
        listItemBinding.iconView.setVisibility(UiUtils.visibilityOf(documentItem.showIcon));
        View view = listItemBinding.thumbnailView;
        view.setVisibility(0);
        view.setOnTouchListener(new RowTouchListener(itemViewHolder.adapter, itemViewHolder));
    }

    @Override
    public final r1_2 h(RecyclerView recyclerView) {
        return new ItemViewHolder(this, ListItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
