/*
 * Coroutine that asks PageLoader to load into the list fragment's activity, passing an
 * AdCloseListener of kind 0. When the ad closes or fails to show, BaseListFragment.showAdOrError
 * therefore runs with showAd. It never suspends: invokeSuspend makes a single call and returns
 * Unit.
 */
package app.callbacks;

import app.loader.PageLoader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

public final class ShowInterstitialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showAd;
    public final BaseListFragment page;

    public ShowInterstitialJob(BaseListFragment fileListFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.page = fileListFragment;
        this.showAd = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowInterstitialJob(this.page, this.showAd, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ShowInterstitialJob) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PageLoader loader = PageLoader.DEFAULT;
        BaseListFragment fileListFragment = this.page;
        // Kind 0 of AdCloseListener routes both the closed and the failed-to-show callback back to
        // this fragment with the same showAd value.
        PageLoader.loadInto(loader, fileListFragment.requireActivity(), StringDecoder.decode(""), new AdCloseListener(fileListFragment, this.showAd, 0), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
