/*
 * Saves one captured FileRecord through FileAboutStore.save inside a coroutine and returns Unit
 * once the save has completed. It uses a two-state label scheme: the first run starts the save,
 * and a resume after suspension only rethrows any failure. An unexpected label raises
 * IllegalStateException.
 */
package pdfviewer.actions;

import app.file.FileAboutStore;
import app.file.FileRecord;

public final class ConsumeJobAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The record to save; create passes it on to every copy it makes.
     */
    public final FileRecord $job;
    public int label;

    public ConsumeJobAction(FileRecord imageRecord, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$job = imageRecord;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ConsumeJobAction(this.$job, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ConsumeJobAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            FileAboutStore fileAboutStore = FileAboutStore.INSTANCE;
            FileRecord imageRecord = this.$job;
            this.label = 1;
            // When save suspends, the COROUTINE_SUSPENDED marker is handed back so the caller
            // suspends too; the result arrives later through the label-1 branch.
            if (fileAboutStore.save(imageRecord, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
