/*
 * Keeps the page's pager in step with the view model's pageState flow. A MainPageCollector of kind
 * 0 receives each emitted number and calls setCurrentItem with it and smoothScroll false, so the
 * page jumps without animation. For example, an emitted 2 moves the pager straight to its third
 * page. invokeSuspend sets label to 1 before collect so that a resume lands in the rethrow branch.
 */
package app.main.tasks;

import kotlin.KotlinNothingValueException;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import strings.StringDecoder;

/** Forwards the view model's page index to the pager; never completes normally. */
public final class LoadTabsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;
    public int label;

    public LoadTabsCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadTabsCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadTabsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        // The body cannot finish with a value, so invoke hands back the suspended marker rather
        // than what invokeSuspend returned.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
            AppMainPage mainPage = this.page;
            MainLoadViewModel viewModel = mainPage.getViewModel();
            MainPageCollector collector = new MainPageCollector(mainPage, 0);
            this.label = 1;
            if (viewModel.pageState.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        // Reached only if collect returns, which this coroutine treats as impossible.
        throw new KotlinNothingValueException();
    }
}
