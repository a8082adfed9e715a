/*
 * Checks that the service start recorded during the app's launch runs AliveService in the
 * foreground. The recorded intent is replayed into a Robolectric-built service. Its foreground
 * notification must be attached and must be the same object KeepAliveManager exposes.
 */
package com.zalvifen.hubhub.sdk;

import android.app.Application;
import android.content.Intent;

import app.keepalive.KeepAliveManager;
import com.zalvifen.hubhub.sdk.alive.AliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    @Test
    public void theServiceTheStartAsksForRunsInTheForegroundWithTheStartsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Relies on the Application having started AliveService first, which AppStartTest checks.
        // A null here would build the service without its start intent.
        Intent started = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) delivers onStartCommand with no flags and start id 1, and the
        // foreground notification is expected to be set by then.
        AliveService service = Robolectric.buildService(AliveService.class, started).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached());
        assertSame(KeepAliveManager.Companion.getNotification(), shadowOf(service).getLastForegroundNotification());
    }
}
