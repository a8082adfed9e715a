/*
 * Coroutine body that hands one analytics event, with its session key, two parameter maps and ad
 * settings, to EventTracker.dispatchEvent, and finishes once that call does. Its label field
 * records progress: 0 means not yet started, and 1 means dispatch was started and may have
 * suspended. create carries the same six values into every copy, so a relaunched body dispatches
 * the same event.
 */
package app.ads;

import analytics.AnalyticsEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import kotlin.Unit;

import app.settings.AdInfo;

import strings.StringDecoder;

public final class CoroutineLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final EventTracker queue;
    public final AnalyticsEvent event;
    public final LinkedHashMap params;
    public final LinkedHashMap extras;
    public final AdInfo settings;
    public final String sessionKey;

    public CoroutineLoadJob(EventTracker queue, String sessionKey, AnalyticsEvent event, LinkedHashMap params, LinkedHashMap linkedHashMap, AdInfo settings, Continuation continuation2) {
        super(2, continuation2);
        this.queue = queue;
        this.sessionKey = sessionKey;
        this.event = event;
        this.params = params;
        this.extras = linkedHashMap;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CoroutineLoadJob(queue, sessionKey, event, params, extras, settings, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume label is 1, so only the outcome of dispatchEvent is checked; any value other
        // than 0 or 1 is an invalid state and throws IllegalStateException.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            EventTracker eventTracker = this.queue;
            String str = this.sessionKey;
            AnalyticsEvent analyticsEvent = this.event;
            LinkedHashMap linkedHashMap = this.params;
            LinkedHashMap linkedHashMap2 = this.extras;
            AdInfo eventSettings = this.settings;
            // label is set before the call so that, if dispatchEvent suspends and later resumes
            // this body, it takes the resume branch instead of dispatching a second time.
            this.label = 1;
            EventTracker.Companion companion = EventTracker.Companion;
            if (eventTracker.dispatchEvent(str, analyticsEvent, linkedHashMap, linkedHashMap2, eventSettings, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
