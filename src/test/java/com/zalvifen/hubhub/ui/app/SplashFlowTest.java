/*
 * Follows the first-launch route. The splash page sends a fresh install to LanguagePage,
 * confirming there starts AppMainPage, and a second splash launch then goes to AppMainPage
 * directly. next builds an activity, drains the looper and returns the intent it started. The
 * later launch differs only through what the confirm step stored.
 */
package com.zalvifen.hubhub.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.binding.LanguagePageBinding;
import com.zalvifen.hubhub.ui.app.language.LanguagePage;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Intent stays out of this signature: after a test that recreates an activity, JUnit could no longer load it here.
    @SuppressWarnings("unchecked")
    private <I> I next(Class<? extends Activity> type, I intent) {
        Robolectric.buildActivity(type, (Intent) intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the oldest recorded start, so earlier starts in the test must already have been
        // consumed.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return (I) started;
    }

    @Test
    public void firstLaunchAsksTheLanguageThenShowsTheMainPageAndALaterLaunchGoesStraightThere() {
        Intent language = next(AppSplashPage.class, new Intent(app, AppSplashPage.class));
        assertEquals(LanguagePage.class.getName(), language.getComponent().getClassName());

        // The language page is built from the intent the splash started, as the system would
        // deliver it.
        LanguagePage page = Robolectric.buildActivity(LanguagePage.class, language).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LanguagePageBinding) page.getBinding()).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping the main page's start here leaves the queue empty, so the later next() call
        // returns only the second splash's start.
        assertEquals(AppMainPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Intent later = next(AppSplashPage.class, new Intent(app, AppSplashPage.class));
        assertEquals(AppMainPage.class.getName(), later.getComponent().getClassName());
    }
}
