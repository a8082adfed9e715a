/*
 * Reacts to a page load result for the main page, choosing its behaviour by kind. Kind 0 launches
 * ShowInfoCardCoroutine once the page is started, ignores the result arguments and ignores
 * failures. Any other kind clears isFirstLaunch and marks a tab selected. When the pager is off
 * page 0, it also shows the lottieBinding root view and launches BannerAdLoader. On failure, only
 * kind 1 resets the flags and hides that view.
 */
package app.main.tasks;

import android.view.View;
import android.widget.Toast;

import app.binding.MainPageBinding;
import app.common.util.UiUtils;
import com.zalvifen.hubhub.ui.main.AppMainPage;

public final class MainPageCallback extends com.bumptech.glide.PageLoadCallback {
    public final int kind;
    public final AppMainPage page;

    public MainPageCallback(AppMainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override
    public final void onLoadResult(boolean z, boolean z2, String str) {
        int i = this.kind;
        AppMainPage mainPage = this.page;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = AppMainPage.PAGE_TABS;
                mainPage.getClass();
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainPage).launchWhenStarted(new ShowInfoCardCoroutine(mainPage, null));
                return;
            default:
                mainPage.isFirstLaunch = false;
                mainPage.isTabSelected = true;
                // Page 0 is excluded, so on the first page the overlay stays as it was and no
                // loader is launched.
                if (((MainPageBinding) mainPage.getBinding()).pager.getCurrentItem() != 0) {
                    View root = ((MainPageBinding) mainPage.getBinding()).lottieBinding.root;
                    Toast toast = UiUtils.toast;
                    root.setVisibility(0);
                    mainPage.isVisible = true;
                    mainPage.isPaused = true;
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainPage).launchWhenStarted(new BannerAdLoader(mainPage, null));
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        switch (this.kind) {
            case 1:
                AppMainPage mainPage = this.page;
                mainPage.isFirstLaunch = false;
                mainPage.isTabSelected = false;
                // Undoes what a success sets: isTabSelected becomes false, the overlay is hidden
                // and isVisible becomes false.
                UiUtils.hide(((MainPageBinding) mainPage.getBinding()).lottieBinding.root);
                mainPage.isVisible = false;
                return;
            default:
                return;
        }
    }
}
