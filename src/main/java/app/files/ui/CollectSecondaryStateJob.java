package app.files.ui;

import androidx.fragment.app.a0_2;

import coroutines.CoroutineScope;

import coroutines.flow.ObservableState;

import runtime.Unit;

import runtime.functions.CoroutineBlock;

import coroutines.impl.SuspendLambda;

import coroutines.intrinsics.CoroutineSingletons;

import coroutines.continuation.Continuation2;

import app.main.tasks.MainLoadViewModel;

import runtime.reflect.PropertyRef;

import strings.StringDecoder;

public final class CollectSecondaryStateJob extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final /* synthetic */ FileListFragment this$0;

    public CollectSecondaryStateJob(FileListFragment fileListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = fileListFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CollectSecondaryStateJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CollectSecondaryStateJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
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
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            PropertyRef[] propertyRefArr = FileListFragment.properties;
            FileListFragment fileListFragment = this.this$0;
            MainLoadViewModel profileViewModel = fileListFragment.getProfileViewModel();
            StateCollector stateCollector = new StateCollector(fileListFragment, 2);
            this.label = 1;
            ObservableState navEvents = profileViewModel.navEvents;
            navEvents.getClass();
            if (ObservableState.collect(navEvents, stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        throw new a0_2();
    }
}
