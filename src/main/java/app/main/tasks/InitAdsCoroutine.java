/*
 * Clears the page view model's loaded flag, then runs ViewerPackageCheck on the IO dispatcher.
 * When the check yields false, it shows a DisclaimerDialog on the page. The dialog's action is a
 * MainPageAction of kind 1, which opens the TermsDialog, so a false check leads to the disclaimer
 * and then the terms. The coroutine suspends at most once, at withContext. Label 1 marks the
 * resume, and both branches meet at the Boolean test.
 */
package app.main.tasks;

import android.content.Context;

import app.dialogs.DisclaimerDialog;
import app.fileops.ViewerPackageCheck;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import app.context.AppContext;

import kotlinx.coroutines.Dispatchers;

import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

public final class InitAdsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;
    public int label;

    public InitAdsCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitAdsCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InitAdsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AppMainPage mainPage = this.page;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
            // Cleared before the check starts; nothing in this coroutine sets it back to true.
            mainPage.getViewModel().loaded.set(false);
            mainPage.getViewModel();
            this.label = 1;
            AllDocumnetsHubApp.Companion.getClass();
            Context context = AppContext.get();
            // withContext runs the check off the main thread and returns either its Boolean or the
            // suspended marker. On resume, obj holds the Boolean and falls through to the test
            // below.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new ViewerPackageCheck(context, null), this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Show the disclaimer when the check reports false.
        if (!((Boolean) obj).booleanValue()) {
            DisclaimerDialog disclaimerDialog = new DisclaimerDialog();
            // Kind 1 makes the disclaimer's action open the terms dialog.
            disclaimerDialog.onAction = new MainPageAction(mainPage, 1);
            disclaimerDialog.showDialog(mainPage.u());
        }
        return kotlin.Unit.INSTANCE;
    }
}
