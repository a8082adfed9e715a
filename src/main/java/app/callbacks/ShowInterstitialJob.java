package app.callbacks;

import app.interstitial.InterstitialLoader;
import concurrency.CoroutineScope;
import coroutines.Continuation2;
import functions.CoroutineBlock;
import intrinsics.CoroutineSingletons;
import runtime.Unit;
import suspending.SuspendLambda;
import text.StringDecoder;

public final class ShowInterstitialJob extends SuspendLambda implements CoroutineBlock {
    public final boolean showAd;
    public final BaseListFragment page;

    public ShowInterstitialJob(BaseListFragment fileListFragment, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.page = fileListFragment;
        this.showAd = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowInterstitialJob(this.page, this.showAd, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 create = create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        ((ShowInterstitialJob) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(obj);
        InterstitialLoader loader = InterstitialLoader.DEFAULT;
        BaseListFragment fileListFragment = this.page;
        InterstitialLoader.loadInto(loader, fileListFragment.requireActivity(), StringDecoder.decode(""), new AdCloseListener(fileListFragment, this.showAd, 0), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
