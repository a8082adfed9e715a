/*
 * Writes the formatted last-modified time of one document item into a text view of a
 * DetailFragment's binding, as a one-shot suspend lambda that never suspends.
 */
package app.dialogs;

import app.binding.ItemTextBinding;
import kotlin.jvm.functions.Function2;
import app.common.util.FormatUtils;
import kotlin.coroutines.Continuation;
import app.core.holder.DocumentItem;
import app.file.FileRecord;

public final class ItemTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailFragment owner;
    public final DocumentItem item;

    public ItemTextCoroutine(DetailFragment owner, DocumentItem item, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ItemTextCoroutine(this.owner, item, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ItemTextCoroutine coroutine = (ItemTextCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned directly; the body returns Unit
        // in any case.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons stateMask = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        ItemTextBinding binding = (ItemTextBinding) owner.getBinding();
        DocumentItem item = this.item;
        // item must be non-null here, or this line throws; only its record may be null.
        FileRecord record = item.fileRecord;
        Long recordTime;
        long time;
        // The record's own value wins over the item's fallback value
        if (record != null && (recordTime = record.lastModified) != null) {
            // Unboxed only after the null check, so formatDate always receives a primitive long;
            // e.g. with no record, item.lastModified is formatted instead.
            time = recordTime;
        } else {
            time = item.lastModified;
        }
        String formatted = FormatUtils.formatDate(time);
        binding.sizeText.setText(formatted);
        return kotlin.Unit.INSTANCE;
    }


}
