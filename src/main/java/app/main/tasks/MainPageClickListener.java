package app.main.tasks;

import android.view.View;

import app.binding.MainPageBinding;
import com.zalvifen.hubhub.ui.main.AppMainPage;

public final class MainPageClickListener implements View.OnClickListener {
    public final int kind;
    public final AppMainPage page;

    public MainPageClickListener(AppMainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
                MainLoadViewModel viewModel = mainPage.getViewModel();
                int currentItem = ((MainPageBinding) mainPage.getBinding()).pager.getCurrentItem();
                com.facebook.appevents.j_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new IndexEmitter(viewModel, currentItem, null), 3);
                return;
            default:
                kotlin.reflect.KProperty[] properties2 = AppMainPage.PAGE_TABS;
                MainLoadViewModel viewModel2 = mainPage.getViewModel();
                int currentItem2 = ((MainPageBinding) mainPage.getBinding()).pager.getCurrentItem();
                com.facebook.appevents.j_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new CountEmitter(viewModel2, currentItem2, null), 3);
                return;
        }
    }
}
