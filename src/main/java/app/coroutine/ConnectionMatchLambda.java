/*
 * Suspend lambda of two arguments that reports whether a given PreferenceRepo is the captured one.
 * create stores the first argument in L$0 on a fresh instance, and invokeSuspend compares it with
 * the captured repo without ever suspending.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionMatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PreferenceRepo this$0;

    public ConnectionMatchLambda(PreferenceRepo preferenceRepo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = preferenceRepo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectionMatchLambda connectionMatchLambda = new ConnectionMatchLambda(this.this$0, continuation);
        connectionMatchLambda.L$0 = obj;
        return connectionMatchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so concurrent invocations never share
        // L$0.
        return ((ConnectionMatchLambda) create((PreferenceRepo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean matches;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown before any comparison.
        ResultKt.throwOnFailure(obj);
        PreferenceRepo preferenceRepo = (PreferenceRepo) this.L$0;
        PreferenceRepo preferenceRepo2 = this.this$0;
        // The check uses reference identity, not equals, and a captured Cache or Fallback always
        // yields false. For example, passing a Cache as its own argument still gives false.
        if (!(preferenceRepo2 instanceof Cache) && !(preferenceRepo2 instanceof Fallback) && preferenceRepo == preferenceRepo2) {
            matches = true;
        } else {
            matches = false;
        }
        return Boolean.valueOf(matches);
    }
}
