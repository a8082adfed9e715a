/*
 * Coroutine that rescans documents on the IO dispatcher, replaces the file-list view model's
 * per-type lists with the scan result, and then re-sorts them in the default order. The scan
 * returns a map from an integer type key to a collection of items. Each key found overwrites that
 * type's list in place, and types absent from the map keep their previous contents. Only the scan
 * suspends; the list updates and the sort run after withContext returns to the caller's context.
 */
package app.main.tasks;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.core.holder.DocumentScanner;
import app.core.holder.TypedHolder;
import strings.StringDecoder;
import app.filelist.FileListViewModel;
import sorting.SortOrder;

public final class ListCacheRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;
    public final MainLoadViewModel owner;

    public ListCacheRefresher(MainLoadViewModel mainLoadViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mainLoadViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListCacheRefresher(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCacheRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
            obj2 = obj;
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            TypedHolder typedHolder = new TypedHolder(0, 0);
            this.state = 1;
            // withContext moves only the scan onto the IO dispatcher and returns its map, so the
            // lists below are not modified from there.
            obj2 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DocumentScanner(typedHolder, null), this);
            if (obj2 == suspended) {
                return suspended;
            }
        }
        Map map = (Map) obj2;
        this.owner.getClass();
        FileListViewModel adHelper = MainLoadViewModel.getAdHelper();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The list returned by filesForType is cleared and refilled rather than replaced, so
            // anyone holding that list sees the new items. For example, a map entry 3 to [a, b]
            // leaves filesForType(3) holding exactly a and b.
            ArrayList files = adHelper.filesForType(((Number) entry.getKey()).intValue());
            files.clear();
            kotlin.collections.CollectionsKt.addAll(files, (Iterable) entry.getValue());
        }
        SortOrder defaultSort = FileListViewModel.defaultSort;
        // The sort runs once, after every type in the map has been refilled, so it never orders a
        // partly updated set.
        MainLoadViewModel.getAdHelper().applySort(defaultSort, false);
        return kotlin.Unit.INSTANCE;
    }
}
