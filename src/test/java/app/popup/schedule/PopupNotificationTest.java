/*
 * Robolectric tests of the popup scheduler. The first posts a popup while the process is in the
 * background and follows its tap to the splash page. The second checks that checkPreconditions
 * refuses while the app is in the foreground or the screen is landscape. Both drive the process
 * lifecycle directly through ProcessLifecycleOwner's registry.
 */
package app.popup.schedule;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupNotificationTest {
    @Test
    public void inTheBackgroundAScheduledPopupIsPostedAndItsTapOpensTheSplashWithItsExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Starting and then stopping leaves the process in the background, the state in which the
        // scheduler posts.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(AllDocumnetsHubApp.enableLogging);

        // the scheduler's pick (popup kind 1, first text variant) handed on as CacheRepository.fetchAndStore does;
        // the pick itself stops at HubDB, whose SQL is hidden
        new PopupScheduler().handleResult(PopupScheduler.buildPopup(app, 1, 0), null);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // The popup is looked up under notification id 1.
        Notification popup = shadowOf(manager).getNotification(1);
        // Sending the content intent plays the part of a tap; the activity it starts is then read
        // from the application's shadow.
        popup.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AppSplashPage.class.getName(), opened.getComponent().getClassName());
        // The extra carries the popup kind passed to buildPopup, as text.
        assertEquals("1", opened.getStringExtra(""));
    }

    @Test
    public void theSchedulerHoldsPopupsWhileTheAppIsInTheForegroundOrTheScreenIsLandscape() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        PopupScheduler scheduler = new PopupScheduler();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // A refusal shows as a thrown exception, while a pass returns Unit.
        assertThrows(Exception.class, () -> scheduler.checkPreconditions(app, null));
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(Unit.INSTANCE, scheduler.checkPreconditions(app, null));
        // Landscape is set only after the app is back in the background, so this throw comes from
        // the orientation alone.
        RuntimeEnvironment.setQualifiers("+land");
        assertThrows(Exception.class, () -> scheduler.checkPreconditions(app, null));
    }
}
