/*
 * Checks that FirebaseMessageService passes a new push token to AppHelper's secondary callback.
 * The callback collects tokens into a list, and the Robolectric-built service is handed a
 * NEW_TOKEN intent directly. The list must then hold that token exactly once.
 */
package com.zalvifen.hubhub.common.service;

import android.content.Intent;

import app.util.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {
    @Test
    public void aNewPushTokenIntentReachesTheTokenCallback() {
        List<String> tokens = new ArrayList<>();
        AppHelper.Companion.setSecondaryCallback(token -> {
            tokens.add(token);
            return Unit.INSTANCE;
        });
        // create() runs onCreate, so the service is set up before handleIntent is called on it.
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // as the messaging library starts the service when the token changes
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        assertEquals(singletonList("token-1"), tokens);
    }
}
