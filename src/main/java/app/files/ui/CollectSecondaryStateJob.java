/*
 * Coroutine body that listens to the profile view model's navEvents flow for the file list
 * fragment. It collects through ObservableState with a StateCollector in mode 2, so each event
 * only checks whether the popup is marked visible and, if so, launches a delayed popup reset. Like
 * the primary collection job, it runs for the life of its scope and never completes with a value.
 * A resume with label 1 goes straight to the final throw.
 */
package app.files.ui;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.CoroutineScope;

import coroutines.flow.ObservableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.main.tasks.MainLoadViewModel;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

public final class CollectSecondaryStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 means not yet subscribed, 1 means collection was suspended, and anything
     * else is an illegal state.
     */
    public int label;
    public final /* synthetic */ FileListFragment this$0;

    public CollectSecondaryStateJob(FileListFragment fileListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectSecondaryStateJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CollectSecondaryStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The caller always sees COROUTINE_SUSPENDED, since the collection is not expected to
        // produce a result.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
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
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            KProperty[] propertyRefArr = FileListFragment.properties;
            FileListFragment fileListFragment = this.this$0;
            MainLoadViewModel profileViewModel = fileListFragment.getProfileViewModel();
            StateCollector stateCollector = new StateCollector(fileListFragment, 2);
            this.label = 1;
            kotlinx.coroutines.flow.Flow navEvents = profileViewModel.navEvents;
            // getClass works as a null check, so a null flow fails with NullPointerException here
            // before collection begins.
            navEvents.getClass();
            // A suspended collect returns the marker, and the job stays parked until the scope
            // cancels it.
            if (ObservableState.collect(navEvents, stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A collect that returns normally is treated as impossible and ends the job with
        // KotlinNothingValueException.
        throw new KotlinNothingValueException();
    }
}
