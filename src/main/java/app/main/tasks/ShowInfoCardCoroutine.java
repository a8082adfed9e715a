/*
 * Fills the page's content panel through PageLoader.loadInto, passing a ProgressDialogFragment and
 * a one-entry string map. It then launches ShowLoadingCoroutine on the page's lifecycle scope. The
 * body has no suspension point, so there is no label field, and invoke runs it at once and returns
 * Unit. MainPageCallback kind 0 starts it through launchWhenStarted.
 */
package app.main.tasks;

import app.dialogs.ProgressDialogFragment;
import app.loader.PageLoader;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import strings.StringDecoder;

public final class ShowInfoCardCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;

    public ShowInfoCardCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowInfoCardCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowInfoCardCoroutine showInfoCardCoroutine = (ShowInfoCardCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showInfoCardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PageLoader.loadInto(PageLoader.DEFAULT, AppMainPage.bindingOf(this.page).contentPanel, StringDecoder.decode(""), new ProgressDialogFragment(), 0, null, kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair[]{new kotlin.Pair(StringDecoder.decode(""), StringDecoder.decode(""))}), 24);
        // Launched rather than awaited, so this body returns at once and the emit into navEvents
        // happens in its own coroutine, tied to the page lifecycle.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.page), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowLoadingCoroutine(this.page, null));
        return kotlin.Unit.INSTANCE;
    }
}
