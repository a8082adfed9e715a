/*
 * Flow collector for the main page whose kind decides what each emitted value does. Kind 0 moves
 * the pager to the emitted index, and kinds 1 and 2 pass a Boolean to setBottomBarVisible. Any
 * other kind treats the value as a permission state, shows a dialog, starts a data load and starts
 * the storage scanner. LoadTabsCoroutine, LoadFilterCoroutine, LoadSectionCoroutine and
 * LoadBannerCoroutine create it with kinds 0 to 3, and each collects one view model flow. Each
 * emit returns Unit.
 */
package app.main.tasks;

import android.app.Dialog;

import actions.DismissAction;
import app.binding.MainPageBinding;
import app.dialogs.CenteredDialog;
import app.filewatch.StorageScanner;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import permission.PermissionState;

public final class MainPageCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final AppMainPage page;

    public MainPageCollector(AppMainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 0:
                // false turns off the smooth scroll, so an emitted 3 jumps straight to the fourth
                // page.
                AppMainPage.bindingOf(mainPage).pager.setCurrentItem(((Number) obj).intValue(), false);
                return unit;
            case 1:
                setBottomBarVisible(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                setBottomBarVisible(((Boolean) obj).booleanValue());
                return unit;
            default:
                PermissionState dialogResult = (PermissionState) obj;
                // Shown before the load starts; afterwards the only handle on it is the
                // DismissAction of kind 4 handed to DataLoadTask.
                Dialog dialog = new CenteredDialog(mainPage);
                dialog.show();
                kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
                MainLoadViewModel viewModel = mainPage.getViewModel();
                DismissAction dismissAction = new DismissAction(dialog, 4);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DataLoadTask(viewModel, dismissAction, null));
                // The storage watcher starts with the load; each change in a watched folder loads the lists again.
                StorageScanner.INSTANCE.listener = (event, folder, name) -> kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DataLoadTask(viewModel, () -> unit, null));
                StorageScanner.INSTANCE.startScan();
                return unit;
        }
    }

    /**
     * true hides the bottom bar. With kind 1, true makes the bottom navigation invisible (4), the
     * start panel visible (0) and the content panel gone (8); false gives visible, invisible and
     * visible. Any other kind only sets the bottom navigation to gone for true and visible for
     * false.
     */
    public final Object setBottomBarVisible(boolean z) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 1:
                MainPageBinding binding = AppMainPage.bindingOf(mainPage);
                binding.bottomNavigation.setVisibility(z ? 4 : 0);
                ((MainPageBinding) mainPage.getBinding()).startPanel.panel.setVisibility(z ? 0 : 4);
                ((MainPageBinding) mainPage.getBinding()).contentPanel.setVisibility(z ? 8 : 0);
                return unit;
            default:
                AppMainPage.bindingOf(mainPage).bottomNavigation.setVisibility(z ? 8 : 0);
                return unit;
        }
    }
}
