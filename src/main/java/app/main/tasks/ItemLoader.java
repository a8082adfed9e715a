/*
 * Coroutine that passes a single DocumentItem and its two flags to UiUtils.updateFileSettings, and
 * completes when that suspending call does. The item and flags are fixed at construction and
 * copied by create, so a relaunch repeats the same update. state 0 means the call has not been
 * made, 1 means it was made and suspended, and any other value raises IllegalStateException.
 */
package app.main.tasks;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import strings.StringDecoder;

public final class ItemLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean fullScan;
    public final boolean fromCache;
    public final DocumentItem source;
    public int state;

    public ItemLoader(DocumentItem documentItem, boolean fromCache, boolean fullScan, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = documentItem;
        this.fromCache = fromCache;
        this.fullScan = fullScan;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean fromCache = this.fromCache;
        boolean fullScan = this.fullScan;
        return new ItemLoader(source, fromCache, fullScan, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Only checks the resumed result for failure. The update's own return value is
            // discarded and Unit is returned.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before the call because updateFileSettings receives this object as its
            // continuation and may resume it later. With state already 1, that resume skips a
            // second call.
            this.state = 1;
            boolean fromCache = this.fromCache;
            boolean fullScan = this.fullScan;
            if (UiUtils.updateFileSettings(this.source, fromCache, fullScan, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
