/*
 * Waits for the first value the FileRepository emits for one key and returns it as the async
 * result. LoadPageMainCoroutine awaits that result before removing the same repository flow.
 * invokeSuspend has two states: label 0 subscribes and suspends, and label 1 returns the value it
 * is resumed with.
 */
package app.load;

import kotlin.ResultKt;

import app.fileops.FileRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import app.fileops.FileUtils;

public final class LoadPagePrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public LoadPagePrefetchCoroutine(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LoadPagePrefetchCoroutine(
            continuation
        );
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((LoadPagePrefetchCoroutine) this.create(
            (CoroutineScope) o,
            (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                FileRepository repository = FileRepository.INSTANCE;
                String key = StringDecoder.decode("");
                this.label = 1;
                // observe(key, true) supplies the flow, and awaitFirst suspends until it emits its
                // first value.
                Object first = FileUtils.awaitFirst(
                    repository.observe(key, true),
                    this
                );
                if (first == suspended) {
                    return suspended;
                }
                // If the first value was already there, it is returned without suspending.
                return first;
            case 1:
                ResultKt.throwOnFailure(value);
                // On resume, the first value comes in as the result; a failure is rethrown just
                // before.
                return value;
            default:
                throw new IllegalStateException(
                    StringDecoder.decode(
                        ""
                    )
                );
        }
    }
}
