package app.popup.schedule;

import android.content.Context;

import app.receiver.ToolHost;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.ContextScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import strings.StringDecoder;

public final class CacheRepository {
    public static final CacheRepository EMPTY = CacheRepositoryHolder.INSTANCE;
    public final ContextScope stateFlow = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public Job scope;

    public static final Object fetchAndStore(CacheRepository cacheRepository, Context context, PopupScheduler popupScheduler, Continuation continuation2) throws Exception {
        PopupTask popupTask = popupScheduler;
        PopupTaskContinuation popupTaskContinuation;
        // reuse the caller's continuation when this call is being resumed
        reuse:
        {
            if (continuation2 instanceof PopupTaskContinuation) {
                popupTaskContinuation = (PopupTaskContinuation) continuation2;
                int state = popupTaskContinuation.state;
                if ((state & 0x80000000) != 0) {
                    popupTaskContinuation.state = state - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            popupTaskContinuation = new PopupTaskContinuation(cacheRepository, continuation2);
        }
        Object obj = popupTaskContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = popupTaskContinuation.state;
        Unit unit = Unit.INSTANCE;
        loaded:
        {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(obj);
                        return unit;
                    }
                    popupTask = (PopupTask) popupTaskContinuation.owner;
                    ResultKt.throwOnFailure(obj);
                    break loaded;
                }
                popupTask = popupTaskContinuation.task;
                context = (Context) popupTaskContinuation.owner;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                popupTaskContinuation.owner = context;
                popupTaskContinuation.task = popupScheduler;
                popupTaskContinuation.state = 1;
                if (popupScheduler.checkPreconditions(context, popupTaskContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            popupTaskContinuation.owner = popupTask;
            popupTaskContinuation.task = null;
            popupTaskContinuation.state = 2;
            obj = popupTask.load(context, popupTaskContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ToolHost toolHost = (ToolHost) obj;
        popupTaskContinuation.owner = null;
        popupTaskContinuation.state = 3;
        popupTask.handleResult(toolHost, popupTaskContinuation);
        return unit != coroutineSingletons ? unit : coroutineSingletons;
    }
}
