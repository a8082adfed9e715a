package com.zalvifen.hubhub.ui.main;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.DisclaimerBinding;
import app.binding.MainPageBinding;
import app.binding.RatingBinding;
import app.dialogs.DisclaimerDialog;
import app.dialogs.RatingDialog;
import app.dialogs.TermsDialog;
import app.fileops.PrefStore;
import app.main.tasks.MainPageHandler;
import app.main.tasks.MainPageRefresher;
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage;
import strings.StringDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class MainPageDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppMainPage page;

    @Before
    public void openMainPage() {
        ShadowEnvironment.addExternalDir("storage");
        page = Robolectric.buildActivity(AppMainPage.class).setup().get();
        idle();
    }

    // All preference keys are hidden: the disclaimer and rating flags share one boolean, which the start reads as
    // the night mode; leave it off for the tests after this one.
    @After
    public void leaveTheSharedFlagOff() {
        new PrefStore<>(StringDecoder.decode(""), false).saveValue(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the page shows a dialog of the given type (work on IO threads may come first). */
    private <T extends Fragment> T awaitDialog(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) return type.cast(f);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void switchingPagesMovesTheBottomNavigation() {
        MainPageBinding binding = (MainPageBinding) page.getBinding();
        page.getViewModel().getSelectedTab().setValue(3);
        idle();
        assertEquals(3, binding.viewPager.getCurrentItem());
        assertEquals(binding.bottomNav.getMenu().getItem(3).getItemId(), binding.bottomNav.getSelectedItemId());
    }

    @Test
    public void firstLaunchShowsTheDisclaimerThenTheTerms() throws Exception {
        // A first launch: the disclaimer flag unset (the preferences outlive one test in this JVM).
        new PrefStore<>(StringDecoder.decode(""), false).saveValue(false);
        // FetchConfigCoroutine hands this handler the stored value; its key is hidden, so the test gives it.
        new MainPageHandler(page, 0).invoke(true);
        DisclaimerDialog disclaimer = awaitDialog(DisclaimerDialog.class);
        ((DisclaimerBinding) disclaimer.getBinding()).acceptButton.performClick();
        assertNotNull(awaitDialog(TermsDialog.class));
    }

    @Test
    public void aLowRatingOpensTheFeedbackPage() throws Exception {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPageRefresher(page, null));
        RatingDialog rating = awaitDialog(RatingDialog.class);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        RatingBinding binding = (RatingBinding) rating.getBinding();
        binding.ratingBar.setRating(2f);
        binding.submitButton.performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppFeedbackPage.class.getName(), started.getComponent().getClassName());
    }
}
