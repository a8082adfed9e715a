/*
 * Emits false into the page view model's navEvents flow, then completes with Unit. The emit is the
 * only suspension point. Label 0 sets label to 1 and calls emit, returning the suspended marker if
 * emit suspends. On resume, label 1 rethrows a failed result and finishes. If emit returns without
 * suspending, the same call reaches the Unit return directly.
 */
package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import strings.StringDecoder;

public final class ShowLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;
    public int label;

    public ShowLoadingCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLoadingCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowLoadingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            MainLoadViewModel viewModel = this.page.getViewModel();
            // The value sent is fixed; this coroutine only ever emits false.
            Boolean value = Boolean.FALSE;
            this.label = 1;
            // Comparing with the suspended marker tells a suspended emit apart from one that
            // completed inline.
            if (viewModel.navEvents.emit(value, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
