/*
 * Coroutine body that reads the device's Google advertising ID for the given context and returns
 * it as a String, or null when the lookup throws. It runs to completion in one step and never
 * suspends.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final public class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertisingIdFetcher(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdvertisingIdFetcher(context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the context into a fresh instance bound to the caller's continuation, then
        // that instance runs with Unit as its input.
        return ((AdvertisingIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str;
        try {
            // getAdvertisingIdInfo blocks and throws if called on the main thread; that exception,
            // like any other here, is caught below and gives null.
            str = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
