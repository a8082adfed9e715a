package app.animation;

import androidx.fragment.app.a0_2;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.facebook.appevents.j_2;

import async.CoroutineScope;

import codec.StringDecoder;

import flow.StateFlow;

import core.Unit;

import coroutine.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.CoroutineBlock;
import lambdas.SuspendLambda;

public final class CollectStateCoroutine extends SuspendLambda implements CoroutineBlock {
    public int label;
    public final AppSplashPage page;

    public CollectStateCoroutine(AppSplashPage page, Continuation2 completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CollectStateCoroutine(page, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((CollectStateCoroutine) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj;
        switch (label) {
            case 0:
                j_2.I(value);
                int INITIAL_FLAG = AppSplashPage.INITIAL_FLAG;
                PopViewModel viewModel = page.getViewModel();
                ProgressUpdater collector = new ProgressUpdater(page, 0);
                label = 1;
                StateFlow state = viewModel.events;
                state.getClass();
                obj = StateFlow.collect(state, collector, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                j_2.I(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        throw new a0_2();
    }
}
