/*
 * Coroutine body that marks the main page's view model as not loaded and shows a RatingDialog
 * whose submit handler is a MainPageHandler bound to the page. It has no suspension point, so
 * invoke runs it to completion in one call and returns Unit.
 */
package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.dialogs.RatingDialog;

public final class MainPageRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;

    public MainPageRefresher(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MainPageRefresher(page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainPageRefresher mainPageRefresher = (MainPageRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mainPageRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
        // The loaded flag is cleared before the dialog is built and shown.
        this.page.getViewModel().loaded.set(false);
        RatingDialog ratingDialog = new RatingDialog();
        // onSubmit is assigned before show, so the dialog already carries its handler when it is
        // displayed.
        ratingDialog.onSubmit = new MainPageHandler(this.page, 2);
        ratingDialog.show(this.page.u());
        return kotlin.Unit.INSTANCE;
    }
}
