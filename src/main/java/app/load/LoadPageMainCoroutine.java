/*
 * Drives the page load. It starts LoadPageWaitCoroutine as a parallel load job. If the view
 * model's progress is 1, it prepares the document, stores it and updates the repository; for any
 * other progress it prefetches and removes a repository flow. It then awaits the load job and runs
 * the progress animation. invokeSuspend is a state machine on label: 0 is the start, 1 follows
 * prepare, 2 follows the update, 3 follows the prefetch, and 4 follows the load job. The job field
 * holds the CoroutineScope at first and the load job's Deferred between suspensions.
 */
package app.load;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import kotlin.ResultKt;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.fileops.FileRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoadPageMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NormalLoadPage page;

    public int label;

    public Object job;

    public LoadViewModel viewModel;

    public LoadPageMainCoroutine(NormalLoadPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(
            Object job,
            Continuation containerDetails
    ) {
        final LoadPageMainCoroutine coroutine = new LoadPageMainCoroutine(this.page, containerDetails);
        // The scope is kept in job; invokeSuspend reads it as a CoroutineScope only at label 0.
        coroutine.job = job;
        return coroutine;
    }

    @Override
    public final Object invoke(
            Object job,
            Object containerDetails
    ) {
        // Unlike the collectors, invoke returns invokeSuspend's own result.
        return ((LoadPageMainCoroutine) this.create(
                (CoroutineScope) job,
                (Continuation) containerDetails
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        NormalLoadPage page = this.page;
        Deferred loadJob;

        // every path that ends here waits for the page load job afterwards
        removed:
        {
            LoadViewModel vm;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                // Any label above 4 is an impossible state.
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            ResultKt.throwOnFailure(obj);
                            int type = NormalLoadPage.DEFAULT_TYPE;
                            // The load job has finished, so only the progress animation is left.
                            UiUtils.onProgressAnimation(page.getViewModel().animator);
                            return Unit.INSTANCE;
                        }
                        // Resumed after the prefetch: the same flow removal as in the
                        // non-suspending case, then the wait for the load job.
                        loadJob = (Deferred) this.job;
                        ResultKt.throwOnFailure(obj);
                        FileRepository repository = FileRepository.INSTANCE;
                        String key = StringDecoder.decode("");
                        repository.flows.remove(key);
                        break removed;
                    }
                    // Resumed after the repository update, so it goes straight to waiting for the
                    // load job.
                    loadJob = (Deferred) this.job;
                    ResultKt.throwOnFailure(obj);
                    break removed;
                }
                // Resumed after prepare: the view model saved before suspending comes back, and
                // obj carries the prepared DocumentItem.
                vm = this.viewModel;
                loadJob = (Deferred) this.job;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.job;
                // The load job is started first, so it runs concurrently with whichever branch
                // follows.
                loadJob = BuildersKt.async(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new LoadPageWaitCoroutine(page, null)
                );
                int type = NormalLoadPage.DEFAULT_TYPE;
                boolean state = false;
                // For example, progress 1 takes the path 0, 1, 2, 4 (prepare, update, await),
                // while progress 0 takes 0, 3, 4 (prefetch, remove, await).
                if (page.getViewModel().progress == 1) {
                    state = true;
                }
                if (!state) {
                    Deferred prefetch = BuildersKt.async(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new LoadPagePrefetchCoroutine(null)
                    );
                    // The scope is no longer needed, so job now carries the load job across the
                    // suspension.
                    this.job = loadJob;
                    this.label = 3;
                    if (prefetch.await(this) == suspended) {
                        return suspended;
                    }
                    // When the prefetch completes without suspending, the flow is removed inline,
                    // just as on a label 3 resume.
                    FileRepository repository = FileRepository.INSTANCE;
                    String key = StringDecoder.decode("");
                    repository.flows.remove(key);
                    break removed;
                }
                Deferred prepare = BuildersKt.async(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new PrepareDocumentCoroutine(page, null)
                );
                vm = page.getViewModel();
                this.job = loadJob;
                this.viewModel = vm;
                this.label = 1;
                obj = prepare.await(this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // obj is the prepared document here, whether prepare completed at once or through a
            // resume.
            vm.currentFile = (DocumentItem) obj;
            FileRepository repository = FileRepository.INSTANCE;
            String str = StringDecoder.decode("");
            int type = NormalLoadPage.DEFAULT_TYPE;
            DocumentItem currentFile = page.getViewModel().currentFile;
            this.job = loadJob;
            // viewModel is cleared because state 2 no longer needs it.
            this.viewModel = null;
            this.label = 2;
            if (repository.update(str, true, currentFile, this) == suspended) {
                return suspended;
            }
        }

        // job is cleared because the final state needs nothing saved beyond the label.
        this.job = null;
        this.label = 4;
        if (loadJob.await(this) == suspended) {
            return suspended;
        }
        int type = NormalLoadPage.DEFAULT_TYPE;
        UiUtils.onProgressAnimation(page.getViewModel().animator);
        return Unit.INSTANCE;
    }
}
