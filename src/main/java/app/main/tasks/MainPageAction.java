package app.main.tasks;

import app.dialogs.TermsDialog;
import com.zalvifen.hubhub.ui.main.AppMainPage;

public final class MainPageAction implements uh.a_2 {
    public final int kind;
    public final AppMainPage page;

    public MainPageAction(AppMainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override
    public final Object invoke() {
        ih.y_2 unit = ih.y_2.a;
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 0:
                ai.l_2[] properties = AppMainPage.PAGE_TABS;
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
