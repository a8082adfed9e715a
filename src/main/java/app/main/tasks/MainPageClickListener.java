/*
 * Click handler for the main page. It reads the pager's current index at click time and hands it
 * to the view model in a coroutine launched on the view model scope. Kind 0 launches an
 * IndexEmitter and any other kind a CountEmitter, both built from the view model and that index.
 */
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
                // Read on the click thread before launch, so the emitter gets the page shown when
                // the click happened even if the pager moves before the coroutine runs.
                int currentItem = ((MainPageBinding) mainPage.getBinding()).pager.getCurrentItem();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IndexEmitter(viewModel, currentItem, null));
                return;
            default:
                kotlin.reflect.KProperty[] properties2 = AppMainPage.PAGE_TABS;
                MainLoadViewModel viewModel2 = mainPage.getViewModel();
                int currentItem2 = ((MainPageBinding) mainPage.getBinding()).pager.getCurrentItem();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountEmitter(viewModel2, currentItem2, null));
                return;
        }
    }
}
