/*
 * Checks that the app's registered receiver calls AppHelper's primary callback exactly once for
 * one broadcast. The callback counts its calls in an AtomicInteger, and the main looper is drained
 * before the count is read.
 */
package com.zalvifen.hubhub.sdk.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.util.core.AppHelper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserPresentReceiverTest {
    @Test
    public void theUserPresentBroadcastRunsTheRefreshCallback() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger refreshed = new AtomicInteger();
        AppHelper.Companion.setPrimaryCallback(() -> {
            refreshed.incrementAndGet();
            return Unit.INSTANCE;
        });
        // the receiver's action name is hidden (""), so the broadcast carries that action
        app.sendBroadcast(new Intent(""));
        // Delivery is queued on the main looper; without idling, the count would still read 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshed.get());
    }
}
