/*
 * Coroutine body that starts loading the page's file into the page through PageLoader.
 * NormalLoadPageCollector launches it when the events flow emits true. It never suspends:
 * invokeSuspend makes one loadInto call and returns Unit, and invoke builds a fresh instance and
 * runs it directly.
 */
package app.load;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import kotlin.ResultKt;

import app.loader.PageLoader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import viewmodel.support.PageCallback;

public final class LoadPageAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NormalLoadPage page;

    public LoadPageAdCoroutine(NormalLoadPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPageAdCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPageAdCoroutine coroutine = (LoadPageAdCoroutine) this.create(
            (CoroutineScope) obj,
            (Continuation) obj2
        );
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not needed, because that method returns Unit on every
        // path.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PageLoader loader = PageLoader.DEFAULT;
        int type = NormalLoadPage.DEFAULT_TYPE;
        // The page, its view model's file path and a PageCallback for the page go to PageLoader.
        // The trailing arguments are passed through unchanged.
        PageLoader.loadInto(
            loader,
            this.page,
            this.page.getViewModel().filePath,
            new PageCallback(this.page, 5),
            0,
            null,
            null,
            56
        );
        return Unit.INSTANCE;
    }
}
