package app.popup.schedule;

import android.content.Context;

import app.receiver.ToolEntry;
import app.receiver.ToolHost;

import kotlin.ResultKt;

import events.EventBus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class CacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public Object state;
    public final String cacheKey;
    public FallbackPopupTask loader;
    public FallbackPopupTask previousLoader;
    public int step;

    public CacheLoader(String cacheKey, Context context, Continuation continuation) {
        super(2, continuation);
        this.cacheKey = cacheKey;
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheLoader(this.cacheKey, this.appContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.step;
        Unit unit2 = Unit.INSTANCE;
        Throwable error;
        failed:
        {
            FallbackPopupTask fallbackTool;
            FallbackPopupTask fallbackTool2;
            loaded:
            {
                Context context;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            try {
                                ResultKt.throwOnFailure(obj);
                                return unit2;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        fallbackTool = (FallbackPopupTask) this.state;
                        fallbackTool2 = this.loader;
                        try {
                            ResultKt.throwOnFailure(obj);
                            break loaded;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    fallbackTool = this.previousLoader;
                    context = (Context) this.state;
                    fallbackTool2 = this.loader;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        fallbackTool2 = new FallbackPopupTask(this.cacheKey);
                        context = this.appContext;
                        this.loader = fallbackTool2;
                        this.state = context;
                        this.previousLoader = fallbackTool2;
                        this.step = 1;
                        fallbackTool2.checkPreconditions(context, this);
                        if (unit2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        fallbackTool = fallbackTool2;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    this.loader = fallbackTool2;
                    this.state = fallbackTool;
                    this.previousLoader = null;
                    this.step = 2;
                    Object result = fallbackTool.load(context, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    obj = result;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                ToolHost toolHost = (ToolHost) obj;
                this.loader = fallbackTool2;
                this.state = null;
                this.step = 3;
                EventBus.post(EventBus.INSTANCE, new ToolEntry(toolHost));
                if (unit2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unit2;
            } catch (Exception e) {
                error = e;
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        error.getMessage();
        return unit2;
    }
}
