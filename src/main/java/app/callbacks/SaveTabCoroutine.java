package app.callbacks;

import concurrency.CoroutineScope;
import coroutines.Continuation2;
import flow.EventFlow;
import functions.CoroutineBlock;
import intrinsics.CoroutineSingletons;
import runtime.EventParam;
import runtime.Unit;
import suspending.SuspendLambda;
import text.StringDecoder;

public final class SaveTabCoroutine extends SuspendLambda implements CoroutineBlock {
    public final boolean flag;

    public final BaseTabFragment page;
    public int state;

    public SaveTabCoroutine(BaseTabFragment baseTabFragment, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.page = baseTabFragment;
        this.flag = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SaveTabCoroutine(this.page, this.flag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTabCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            com.facebook.appevents.j_2.I(obj);
        } else {
            com.facebook.appevents.j_2.I(obj);
            BaseTabFragment baseTabFragment = this.page;
            String currentItem = "" + BaseTabFragment.bindingOf(baseTabFragment).viewPager.getCurrentItem();
            EventFlow eventFlow = baseTabFragment.getEventFlow();

            EventParam pair = new EventParam(currentItem, Boolean.valueOf(this.flag));
            this.state = 1;
            if (eventFlow.emit(pair, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
