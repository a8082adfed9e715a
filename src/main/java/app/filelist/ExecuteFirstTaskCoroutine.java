/*
 * Coroutine body that asks FileRepository to collect from a path obtained through StringDecoder,
 * delivering the results to a FileListCallback built for the owner view model with argument 0.
 * invoke creates a fresh instance and runs it. The body makes one call and then reports
 * suspension, so it completes on resumption with label 1, which rethrows a failure or returns
 * Unit.
 */
package app.filelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.fileops.FileRepository;
import strings.StringDecoder;

public final class ExecuteFirstTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FileListViewModel owner;

    public ExecuteFirstTaskCoroutine(FileListViewModel fileListViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fileListViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ExecuteFirstTaskCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ExecuteFirstTaskCoroutine(this.owner, continuation2);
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
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(obj);
        FileRepository fileRepository = FileRepository.INSTANCE;
        String path = StringDecoder.decode("");
        FileListViewModel fileListViewModel = this.owner;
        // The 0 is the only difference from ExecuteSecondTaskCoroutine, which passes 1 to the same
        // callback type with an otherwise identical body.
        FileListCallback fileListCallback = new FileListCallback(fileListViewModel, 0);
        // label is set before handing this coroutine over as the continuation, so when
        // FileRepository resumes it, the label 1 branch runs instead of starting the collect
        // again.
        this.label = 1;
        fileRepository.collect(path, fileListCallback, this);
        // The suspension marker is returned without checking what collect returned, leaving
        // completion to the resumption path.
        return coroutineSingletons;
    }
}
