/*
 * Coroutine that publishes the tab pager's current position, as a decimal string, together with
 * the flag on the fragment's event flow. invokeSuspend is a state machine: state 0 reads the
 * position and emits. State 1 is the resume after a suspended emit and just returns. emit on a
 * shared flow can suspend, depending on how the flow buffers, until the pair is accepted.
 */
package app.callbacks;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

public final class SaveTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;

    public final BaseTabFragment page;
    public int state;

    public SaveTabCoroutine(BaseTabFragment baseTabFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.page = baseTabFragment;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveTabCoroutine(this.page, this.flag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTabCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            BaseTabFragment baseTabFragment = this.page;
            // The position is turned into text by concatenation; for example, current item 2 gives
            // "2".
            String currentItem = "" + BaseTabFragment.bindingOf(baseTabFragment).viewPager.getCurrentItem();
            MutableSharedFlow eventFlow = (MutableSharedFlow) baseTabFragment.getEventFlow();

            Pair pair = new Pair(currentItem, Boolean.valueOf(this.flag));
            // The state is set before emit so that a resume enters the state 1 branch instead of
            // emitting again.
            this.state = 1;
            if (eventFlow.emit(pair, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
