/*
 * Reloads documents from the file repository and shows them in the single-select page's list. The
 * first run reads a catalog flow under a decoded key, drops that key from the repository cache and
 * suspends on the flow's first list. The resumed run continues with that list. It then filters the
 * list by the view model's selectedCount, copies and sorts the kept items, passes them to the
 * adapter and switches between the list and empty views.
 */
package app.selection;

import com.zalvifen.hubhub.ui.select.singleselect.SingleSelectPage;
import kotlin.ResultKt;

import app.binding.ListScreenBinding;

import events.SortKey;

import app.filelist.LambdaComparator;

import app.fileops.FileRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.holder.DocumentItem;

import strings.StringDecoder;

import app.common.util.UiUtils;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SingleSelectPage page;

    public RefreshListCoroutine(SingleSelectPage singleSelectPage, Continuation continuation) {
        super(2, continuation);
        page = singleSelectPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshListCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshListCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is 0 on the first call and 1 when resumed after firstOrNull; any other value
        // throws IllegalStateException.
        int i10 = label;
        if (i10 != 0) {
            if (i10 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.instance;
            String strC = StringDecoder.decode("");
            // label is set before the suspending call, so a resumed call skips the repository read
            // and goes straight to handling the list.
            this.label = 1;
            kotlinx.coroutines.flow.Flow flow = fileRepository.readByCatalog(strC, true);
            // The key is removed from the cache after readByCatalog has returned the flow and
            // before firstOrNull collects it.
            fileRepository.cache.remove(strC);
            obj = kotlinx.coroutines.flow.FlowKt.firstOrNull(flow, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        List list = (List) obj;
        // A null result, which firstOrNull gives when the flow completes without emitting, leaves
        // the adapter and both views untouched.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            SingleSelectPage singleSelectPage;
            while (true) {
                boolean hasNext = it.hasNext();
                singleSelectPage = this.page;
                if (!hasNext) {
                    break;
                }
                DocumentItem documentItem = (DocumentItem) it.next();
                // With selectedCount 2 only locked items are kept, and with 1 only unlocked items
                // are kept. Any other count keeps all items. For example, with count 1 a locked
                // item hits continue and is skipped.
                if (singleSelectPage.getViewModel().selectedCount == 2 ? !documentItem.locked : singleSelectPage.getViewModel().selectedCount == 1 && documentItem.locked) {
                    continue;
                }
                arrayList.add(DocumentItem.copy(documentItem));
            }
            SortKey sortKey = new SortKey(5);
            kotlin.collections.CollectionsKt.sortWith(arrayList, new LambdaComparator(sortKey, 11));
            singleSelectPage.adapter.setItems(arrayList);
            // An empty filtered list shows the empty view and hides the list; a non-empty one does
            // the reverse.
            boolean zIsEmpty = arrayList.isEmpty();
            ListScreenBinding listScreenBinding = (ListScreenBinding) singleSelectPage.getBinding();
            int visibility = UiUtils.visibilityOf(!zIsEmpty);
            listScreenBinding.listView.setVisibility(visibility);
            ((ListScreenBinding) singleSelectPage.getBinding()).toolbarBinding.emptyView.setVisibility(UiUtils.visibilityOf(zIsEmpty));
        }
        return Unit.INSTANCE;
    }
}
