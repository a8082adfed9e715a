/*
 * Collects the repository's selection flow for the fragment's current file type, handing each
 * emission to a ListStateCollector of mode 0 bound to the fragment. The flow is cast to a
 * MutableSharedFlow before collecting. Collecting a shared flow does not complete normally, so the
 * body either stays suspended until cancelled or ends by throwing. Its invoke starts the body and
 * always reports suspended to the caller.
 */
package app.documents;

import app.list.DocumentListFragment;
import app.callbacks.ListStateCollector;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.context.AppContext;

import app.filelist.FileListViewModel;

public final class ReadyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final DocumentListFragment fragment;

    public ReadyCheckCoroutine(DocumentListFragment documentListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadyCheckCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ReadyCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The body's own return value is dropped, and the caller always receives the suspended
        // marker.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            AllDocumnetsHubApp.companion.getClass();
            FileListViewModel repository = AppContext.repository();
            int mode = DocumentListFragment.DEFAULT_MODE;
            DocumentListFragment documentListFragment = this.fragment;
            // The file type is read once, when collection starts. A later change to filterState
            // does not move this collection to another flow.
            kotlinx.coroutines.flow.Flow flow = repository.selectionFlowFor(documentListFragment.filterState.fileType);
            ListStateCollector listStateCollector = new ListStateCollector(documentListFragment, 0);
            this.state = 1;
            // The cast throws ClassCastException if the repository returns a flow that is not a
            // MutableSharedFlow.
            kotlinx.coroutines.flow.MutableSharedFlow stateFlow = (kotlinx.coroutines.flow.MutableSharedFlow) flow;
            stateFlow.getClass();
            if (stateFlow.collect(listStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This is reached only if collect returns, which collecting a shared flow does not do
        // normally. KotlinNothingValueException marks that result as unreachable.
        throw new KotlinNothingValueException();
    }
}
