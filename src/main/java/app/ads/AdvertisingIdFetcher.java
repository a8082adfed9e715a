package app.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import coroutinecore.Continuation2;

import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import coroutinestate.CoroutineSingletons;

import functions.CoroutineBlock;

import lang.Unit;

final public class AdvertisingIdFetcher extends SuspendLambda implements CoroutineBlock {
    public final Context context;

    public AdvertisingIdFetcher(Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AdvertisingIdFetcher(context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(obj);
        String str;
        try {
            str = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
