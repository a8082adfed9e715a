package com.zalvifen.hubhub.ui.main;

import android.os.Looper;
import android.view.Menu;

import app.binding.MainPageBinding;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    @Test
    public void showsItsPagesAndTheBottomNavigationAndTheViewModelMoveThePager() {
        // Robolectric has no external storage volume unless one is added; the page asks for storage access.
        ShadowEnvironment.addExternalDir("storage");
        AppMainPage page = Robolectric.buildActivity(AppMainPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainPageBinding binding = (MainPageBinding) page.getBinding();
        Menu menu = binding.bottomNav.getMenu();
        assertEquals(menu.size(), binding.viewPager.getAdapter().getItemCount());

        binding.bottomNav.setSelectedItemId(menu.getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, binding.viewPager.getCurrentItem());

        page.getViewModel().getSelectedTab().setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    @Test
    public void buildsAfterTheBinPagePostedTheListsUnderTheSharedHiddenKey() {
        ShadowEnvironment.addExternalDir("storage");
        // The bin page's start refreshes the lists, which posts one under the key that the bottom tab's number shares.
        Robolectric.buildActivity(RecyclePage.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // A coroutine's uncaught exception goes to the main thread's handler (on a device the app closes).
        List<Throwable> uncaught = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Robolectric.buildActivity(AppMainPage.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }
}
