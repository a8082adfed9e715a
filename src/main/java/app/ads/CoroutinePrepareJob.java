/*
 * Coroutine body that flushes SyncCoordinator's pending store once and returns Unit without
 * suspending.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import sync.SyncCoordinator;

final public class CoroutinePrepareJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passes a null completion to the base class; invoke and create build new instances with a
     * real continuation.
     */
    public CoroutinePrepareJob() {
        this(null);
    }

    public CoroutinePrepareJob(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override 
    final public Continuation create(Object obj, Continuation continuation2) {
        return new CoroutinePrepareJob(continuation2);
    }

    @Override 
    final public Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored, and a new job is built around the given continuation and
        // run at once, skipping create.
        return new CoroutinePrepareJob((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SyncCoordinator.Companion.getClass();
        SyncCoordinator.pending.flush();
        return Unit.INSTANCE;
    }
}
