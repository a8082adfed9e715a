/*
 * Deletes one document from the single-select page's adapter list and reports the removed position
 * to the adapter's notifier. ScheduleRemovalCoroutine runs it inside withContext on the main
 * dispatcher.
 */
package app.selection;

import adapter.SelectAdapter;

import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.holder.DocumentItem;

public final class RemoveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSelectPage page;
    public final DocumentItem item;

    public RemoveItemCoroutine(SingleSelectPage singleSelectPage, DocumentItem documentItem, Continuation continuation) {
        super(2, continuation);
        page = singleSelectPage;
        item = documentItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveItemCoroutine(page, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit returned; nothing in the body suspends,
        // so the work is already done when invoke returns.
        RemoveItemCoroutine removeItemCoroutine = (RemoveItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        removeItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SelectAdapter selectAdapter = page.adapter;
        List mutableList = selectAdapter.items;
        DocumentItem documentItem = item;
        // The position is looked up before remove so the notification names the slot the item
        // occupied; an item at index 0 gives notifyItemRangeRemoved(0, 1). A missing item yields
        // -1 and skips both the removal and the notification.
        int iIndexOf = mutableList.indexOf(documentItem);
        if (iIndexOf != -1 && mutableList.remove(documentItem)) {
            selectAdapter.notifier.notifyItemRangeRemoved(iIndexOf, 1);
        }
        return Unit.INSTANCE;
    }
}
