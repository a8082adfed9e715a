/*
 * Coroutine body that keeps the file list's item progress in step with the shared file list view
 * model taken from AppContext. It collects that model's imageSelected flow with a StateCollector
 * in mode 0. For each emitted map of item id to number, mode 0 updates the matching feature items
 * and resubmits them to the adapter. Collection is meant to last for the scope's lifetime, so the
 * body never completes with a value.
 */
package app.files.ui;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import kotlinx.coroutines.CoroutineScope;

import coroutines.flow.ObservableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.context.AppContext;

import app.filelist.FileListViewModel;

import strings.StringDecoder;

public final class LoadSettingsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before subscribing and 1 after collection suspended; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final /* synthetic */ FileListFragment this$0;

    public LoadSettingsJob(FileListFragment fileListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadSettingsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Always reports suspension, since the collection never yields a result.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Only checks the companion for null; the view model itself comes from AppContext.
            AllDocumnetsHubApp.companion.getClass();
            FileListViewModel fileListViewModel = AppContext.getFileListViewModel();
            StateCollector stateCollector = new StateCollector(this.this$0, 0);
            this.label = 1;
            kotlinx.coroutines.flow.Flow imageSelected = fileListViewModel.imageSelected;
            // A null flow fails here with NullPointerException before any collection starts.
            imageSelected.getClass();
            if (ObservableState.collect(imageSelected, stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Normal completion of collect is treated as impossible and ends with
        // KotlinNothingValueException.
        throw new KotlinNothingValueException();
    }
}
