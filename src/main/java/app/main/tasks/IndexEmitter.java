/*
 * Coroutine that sends its stored index into the owner's loadEvents shared flow and completes.
 * state 0 marks a fresh start, 1 marks a resume after the emit suspended, and any other value
 * throws IllegalStateException.
 */
package app.main.tasks;

import strings.StringDecoder;

public final class IndexEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create passes it on, so every copy emits the same number.
     */
    public final int index;
    public int state;
    public final MainLoadViewModel owner;

    public IndexEmitter(MainLoadViewModel mainLoadViewModel, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mainLoadViewModel;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IndexEmitter(owner, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resume path: only rethrows a failure from the emit; nothing is sent again.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.flow.MutableSharedFlow events = this.owner.loadEvents;
            Integer value = new Integer(this.index);
            // Recorded before calling emit, because emit may suspend and later re-enter
            // invokeSuspend with this object as the continuation.
            this.state = 1;
            if (events.emit(value, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
