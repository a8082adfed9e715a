/*
 * Wraps a single suspending call that updates the settings of one document item, passing through
 * the two flags it was built with. It follows the two-state pattern. The first run starts the
 * update. If the update suspends, the later resume only checks the result for failure and returns
 * Unit.
 */
package app.documents;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import app.common.util.UiUtils;

import app.core.holder.DocumentItem;

public final class HandleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both flags are passed unchanged to UiUtils.updateFileSettings, which decides their effect.
     */
    public final boolean allowCache;
    public final boolean forceRefresh;
    public int state;
    public final DocumentItem item;

    public HandleCoroutine(DocumentItem documentItem, boolean allowCache, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.item = documentItem;
        this.allowCache = allowCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create carries the item and both flags into the new instance, so a relaunch makes the
        // same call.
        boolean allowCache = this.allowCache;
        boolean forceRefresh = this.forceRefresh;
        return new HandleCoroutine(this.item, allowCache, forceRefresh, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HandleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // throwOnFailure rethrows any exception raised by the update, so a failure reaches the
            // coroutine's caller instead of being dropped.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            this.state = 1;
            if (UiUtils.updateFileSettings(this.item, this.allowCache, this.forceRefresh, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
