/*
 * Coroutine that refreshes the cached file lists and loads file information in parallel, then
 * hands the loaded list to the file-list view model and calls onDone. Both jobs start as async
 * children of the scope passed to create, so they run concurrently. The body awaits the cache
 * refresh first and the file-info job second. The result field carries whatever must survive a
 * suspension: first the scope, then the file-info Deferred, then the view model. state records
 * which await was pending when the body resumes.
 */
package app.main.tasks;

import java.util.List;

import strings.StringDecoder;
import app.filelist.FileListViewModel;

public final class DataLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainLoadViewModel owner;
    public final kotlin.jvm.functions.Function0 onDone;
    public Object result;
    public int state;

    public DataLoadTask(MainLoadViewModel mainLoadViewModel, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mainLoadViewModel;
        this.onDone = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DataLoadTask dataLoadTask = new DataLoadTask(owner, onDone, continuation);
        dataLoadTask.result = obj;
        return dataLoadTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataLoadTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        MainLoadViewModel mainLoadViewModel = this.owner;
        kotlinx.coroutines.Deferred loadJob;
        if (label != 0) {
            if (label != 1) {
                // Resumed from the second await: obj is the loaded list, and the view model was
                // kept in result because locals do not survive a suspension.
                if (label == 2) {
                    FileListViewModel adHelper = (FileListViewModel) this.result;
                    kotlin.ResultKt.throwOnFailure(obj);
                    adHelper.onFileInfoLoaded((List) obj);
                    this.onDone.invoke();
                    return kotlin.Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed from the first await: the refresher has finished, so only the still-running
            // file-info job needs recovering.
            loadJob = (kotlinx.coroutines.Deferred) this.result;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
            ListCacheRefresher listCacheRefresher = new ListCacheRefresher(mainLoadViewModel, null);
            // async with CoroutineStart.DEFAULT schedules both jobs immediately, so file info
            // loads while the cache is being refreshed rather than after it.
            kotlinx.coroutines.Deferred refreshJob = kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, listCacheRefresher);
            loadJob = kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileInfoTask(null));
            this.result = loadJob;
            this.state = 1;
            // Awaiting the refresh first means onFileInfoLoaded never runs before the per-type
            // lists have been replaced and sorted. A failure in either job is rethrown from its
            // await, and onDone is then not called.
            if (refreshJob.await(this) == suspended) {
                return suspended;
            }
        }
        kotlin.reflect.KProperty[] properties = MainLoadViewModel.properties;
        mainLoadViewModel.getClass();
        // Fetched after the refresh completes and stored in result before the second await,
        // because resuming in state 2 reads it from there.
        FileListViewModel adHelper2 = MainLoadViewModel.getAdHelper();
        this.result = adHelper2;
        this.state = 2;
        obj = loadJob.await(this);
        if (obj == suspended) {
            return suspended;
        }
        adHelper2.onFileInfoLoaded((List) obj);
        // onDone runs only on this success path, after the list has been delivered.
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
