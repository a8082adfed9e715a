package com.zalvifen.hubhub.ui.main;

import android.os.Looper;
import android.view.Menu;

import app.binding.MainPageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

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
}
