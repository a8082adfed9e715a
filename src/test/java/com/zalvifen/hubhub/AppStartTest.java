/*
 * Checks what the Application's start, which Robolectric runs before the test body, has set up.
 * The file database is open, one unique work entry named WorkerServiceUnique exists, and a
 * UserPresentReceiver is registered. The first service started is AliveService, and
 * KeepAliveManager already holds its notification.
 */
package com.zalvifen.hubhub;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.file.FileAboutStore;
import app.keepalive.KeepAliveManager;
import com.zalvifen.hubhub.sdk.alive.AliveService;
import com.zalvifen.hubhub.sdk.receiver.UserPresentReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensTheDatabasesEnqueuesTheWorkRegistersTheReceiversAndStartsKeepAlive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(FileAboutStore.Companion.getDatabase().getOpenHelper().getWritableDatabase().isOpen());

        // getWorkInfosForUniqueWork returns a future, so get() waits for WorkManager's answer.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WorkerServiceUnique").get();
        assertEquals(1, work.size());

        boolean userPresent = false;
        // Any registered receiver of that type passes the check; the loop goes through every one
        // without stopping early.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            userPresent |= receiver instanceof UserPresentReceiver;
        }
        assertTrue(userPresent);

        // getNextStartedService pops the oldest recorded start, so AliveService has to be the
        // first service the start launched.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(AliveService.class.getName(), service.getComponent().getClassName());
        assertNotNull(KeepAliveManager.Companion.getNotification());
    }
}
