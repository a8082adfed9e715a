/*
 * Coroutine that refreshes a BaseListFragment after files change. It runs MediaScanCoroutine on
 * the IO dispatcher for the given list, then fetches a FileAboutStore record for each name the
 * scan returns. Finally it updates the ad helper with the current file-type filter and the
 * original list, and refreshes the view model. invokeSuspend is a state machine: state 0 starts
 * the scan, state 1 resumes with the scan result, and state 2 resumes inside the loop from the
 * saved iterator.
 */
package app.callbacks;

import java.util.Iterator;
import java.util.List;

import app.file.FileAboutStore;
import app.fileops.FileUtils;
import app.fileops.MediaScanCoroutine;
import app.main.tasks.MainLoadViewModel;
import concurrency.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class RefreshItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List names;
    public final BaseListFragment page;
    /**
     * Saved across each suspension so that, on resume, the loop continues at the next name after
     * the fetch that suspended.
     */
    public Iterator iterator;
    /**
     * 0 before the scan, 1 while the scan is pending, 2 while a fetch is pending; any other value
     * throws IllegalStateException.
     */
    public int state;

    public RefreshItemsCoroutine(List list, BaseListFragment fileListFragment) {
        this(list, fileListFragment, null);
    }

    public RefreshItemsCoroutine(List list, BaseListFragment fileListFragment, Continuation continuation) {
        super(2, continuation);
        this.names = list;
        this.page = fileListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshItemsCoroutine(this.names, this.page, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        List list = this.names;
        Iterator iterator2;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                iterator2 = this.iterator;
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                kotlin.ResultKt.throwOnFailure(obj);
                iterator2 = ((Iterable) ((List) obj)).iterator();
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            FileUtils fileUtils = FileUtils.INSTANCE;
            // The state is set to 1 before the suspending call so that a later resume lands in the
            // branch that reads the scan result.
            this.state = 1;
            fileUtils.getClass();
            Object M = BuildersKt.withContext(AppDispatchers.IO, new MediaScanCoroutine(list, fileUtils, null), this);
            if (M == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = M;
            // When the scan finishes without suspending, its list is used here directly instead of
            // through a resume.
            iterator2 = ((Iterable) ((List) obj)).iterator();
        }
        // An empty scan result skips the loop, and the ad helper update and refresh still run.
        while (iterator2.hasNext()) {
            String str = (String) iterator2.next();
            FileAboutStore store = FileAboutStore.INSTANCE;
            this.iterator = iterator2;
            this.state = 2;
            // Fetches run one after another: each one completes before the next name is taken.
            if (store.fetchByName(str, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        BaseListFragment fileListFragment = this.page;
        fileListFragment.getViewModel();
        int i3 = fileListFragment.filterState.fileType;
        // update receives the names passed in, not the list the scan returned.
        MainLoadViewModel.getAdHelper().update(i3, list);
        fileListFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
