package app.dialogs;

import app.binding.ItemTextBinding;
import app.callback.CoroutineBlock;
import app.common.util.FormatUtils;
import app.coroutine.Continuation2;
import app.core.holder.DocumentItem;
import app.file.FileRecord;

public final class ItemTextCoroutine extends oh.g_2 implements CoroutineBlock {
    public final FileInfoFragment owner;
    public final DocumentItem item;

    public ItemTextCoroutine(FileInfoFragment owner, DocumentItem item, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        return new ItemTextCoroutine(this.owner, item, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ItemTextCoroutine coroutine = (ItemTextCoroutine) create((ei.w) coroutineScope, (Continuation2) continuation);
        ih.y_2 unit = ih.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nh.a_2 stateMask = nh.a_2.COROUTINE_SUSPENDED;

        com.facebook.appevents.j_2.I(result);
        ItemTextBinding binding = (ItemTextBinding) owner.getBinding();
        DocumentItem item = this.item;
        FileRecord record = item.fileRecord;
        Long recordTime;
        long time;
        // The record's own value wins over the item's fallback value
        if (record != null && (recordTime = record.lastModified) != null) {
            time = recordTime;
        } else {
            time = item.lastModified;
        }
        String formatted = FormatUtils.formatDate(time);
        binding.sizeText.setText(formatted);
        return ih.y_2.a;
    }


}
