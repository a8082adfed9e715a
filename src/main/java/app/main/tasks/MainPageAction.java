/*
 * A no-argument callback for the page. Kind 0 calls finishAffinity, closing the page and the
 * activities below it in its task. Any other kind shows a TermsDialog whose terms click starts an
 * Intent through IntentLauncher kind 0. InitAdsCoroutine uses kind 1 for the disclaimer's action.
 */
package app.main.tasks;

import app.dialogs.TermsDialog;
import com.zalvifen.hubhub.ui.main.AppMainPage;

public final class MainPageAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppMainPage page;

    public MainPageAction(AppMainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
                mainPage.finishAffinity();
                return unit;
            default:
                TermsDialog termsDialog = new TermsDialog();
                termsDialog.onTermsClicked = new IntentLauncher(termsDialog, 0);
                termsDialog.showDialog(mainPage.u());
                return unit;
        }
    }
}
