/*
 * Coroutine body that saves the owner view model's files of one type through FileRepository.save,
 * to a path from StringDecoder with the boolean argument true. The type is fixed at construction
 * in $type and carried into each new instance that create builds. Label 0 performs the save, and
 * label 1 is the resumption that rethrows a failure or returns Unit.
 */
package app.filelist;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.fileops.FileRepository;
import strings.StringDecoder;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $type;
    public int label;
    public final FileListViewModel owner;

    public SubmitListCoroutine(FileListViewModel fileListViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fileListViewModel;
        this.$type = i;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SubmitListCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // $type must be passed along here; otherwise the instance that actually runs would save a
        // different type than the one it was created with.
        return new SubmitListCoroutine(this.owner, this.$type, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int i2 = this.$type;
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
        // filesForType is called when the coroutine body runs, not when it is constructed, so the
        // saved list reflects the view model's contents at that moment.
        ArrayList arrayList = fileListViewModel.filesForType(i2);
        // label is set before save so that, if save suspends, the resumed call goes to the label 1
        // branch instead of saving again.
        this.label = 1;
        if (fileRepository.save(path, true, arrayList, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
