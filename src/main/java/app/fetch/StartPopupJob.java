/*
 * Starts a popup session fetch without waiting for it. invokeSuspend launches a SessionFetchLambda
 * with async on the main dispatcher and stores the resulting Deferred in the owner's inFlight
 * table under popupId. CheckPopupJob later reads that table to await the same fetch, so the
 * popupId must match between the two jobs. The enabled, source, extras and callback fields are
 * only carried through to the fetch lambda.
 */
package app.fetch;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdController;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;


import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartPopupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope this run executes in; create sets it and invokeSuspend reads it to launch
     * the fetch.
     */
    public Object scope;
    public final PendingCache owner;
    public final AdController source;

    public final String popupId;
    public final List extras;


    public final boolean enabled;

    public final FragmentActivity callback;


    public StartPopupJob(PendingCache owner, String popupId, boolean enabled, AdController source, List extras, FragmentActivity callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.popupId = popupId;
        this.enabled = enabled;
        this.source = source;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh job is built per run because the scope field belongs to one run; every other
        // field is copied unchanged from this instance.
        StartPopupJob startPopupJob = new StartPopupJob(this.owner, this.popupId, this.enabled, this.source, this.extras, this.callback, continuation);
        startPopupJob.scope = value;
        return startPopupJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartPopupJob startPopupJob = (StartPopupJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point here, so its return value can be dropped and Unit
        // returned.
        startPopupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // starts the fetch and remembers it so CheckPopupJob can wait for its result
        Deferred job = BuildersKt.async(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SessionFetchLambda(this.owner, this.popupId, this.enabled, this.source, this.extras, this.callback, null));
        // Registration happens only after async returns, so a CheckPopupJob that runs earlier
        // finds no entry and reports false.
        this.owner.inFlight.put(this.popupId, job);
        return Unit.INSTANCE;
    }
}
