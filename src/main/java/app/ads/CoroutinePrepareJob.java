package app.ads;

import coroutinecore.Continuation2;

import coroutineimpl.SuspendLambda;

import coroutinestate.CoroutineSingletons;

import functions.CoroutineBlock;

import lang.Unit;

import sync.SyncCoordinator;

final public class CoroutinePrepareJob extends SuspendLambda implements CoroutineBlock {

    public CoroutinePrepareJob(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override 
    final public Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CoroutinePrepareJob(continuation2);
    }

    @Override 
    final public Object invoke(Object obj, Object obj2) {
        return new CoroutinePrepareJob((Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(obj);
        SyncCoordinator.Companion.getClass();
        SyncCoordinator.pending.flush();
        return Unit.INSTANCE;
    }
}
