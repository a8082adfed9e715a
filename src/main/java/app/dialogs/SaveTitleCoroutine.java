/*
 * Coroutine body that writes title into the target record's path and subtitle into its name, then
 * awaits FileAboutStore.INSTANCE.save for that record. It follows Kotlin's suspend state machine:
 * state 0 does the work and makes the save call, and state 1 only resumes after it.
 */
package app.dialogs;

import app.file.FileAboutStore;
import app.file.FileRecord;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final FileRecord target;
    public final String title;
    public final String subtitle;

    public SaveTitleCoroutine(FileRecord target, String title, String subtitle, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance bound to the same record and strings, so its state
        // counter starts at 0.
        return new SaveTitleCoroutine(this.target, this.title, this.subtitle, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveTitleCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            String str = this.title;
            FileRecord fileRecord = this.target;
            // The fields change in memory before the save is attempted, so the record keeps the
            // new values even if the save fails.
            fileRecord.path = str;
            fileRecord.name = this.subtitle;
            // Marked before the call so that a suspended save resumes in the state 1 branch rather
            // than repeating the save.
            this.state = 1;
            FileAboutStore localStoreManager = FileAboutStore.INSTANCE;
            if (localStoreManager.save(this.target, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
