/*
 * Opens the main page with AdFill.fill set to true and checks that no ad counts as loaded, that
 * the content panel has no child views and that the lottie view is hidden. It then checks that the
 * bottom navigation still moves the pager.
 */
package com.zalvifen.hubhub.ui.main;

import android.os.Looper;
import android.view.View;

import app.binding.MainPageBinding;
import standin.AdFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageAdsTest {
    @Test
    public void theBannerRequestsEndAtTheirHiddenPlacementKeysAndThePageGoesOn() {
        // The page asks for storage access, so an external volume is registered before the
        // activity is built.
        ShadowEnvironment.addExternalDir("storage");
        // Even a network that would fill is not reached: each placement key is a hidden (empty) string.
        AdFill.fill = true;
        // The finally block puts the static flag back to false, so later tests in the same JVM do
        // not start with a filling network.
        try {
            AppMainPage page = Robolectric.buildActivity(AppMainPage.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            MainPageBinding binding = (MainPageBinding) page.getBinding();
            assertFalse(page.isAdLoaded);
            assertEquals(0, binding.contentPanel.getChildCount());
            assertEquals(View.GONE, binding.lottieBinding.root.getVisibility());

            // Selecting the second menu item should bring the pager to index 1. This shows the
            // page keeps reacting after its banner requests have ended.
            binding.bottomNav.setSelectedItemId(binding.bottomNav.getMenu().getItem(1).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, binding.viewPager.getCurrentItem());
        } finally {
            AdFill.fill = false;
        }
    }
}
