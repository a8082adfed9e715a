/*
 * Checks that a Remote Config default travels into ConfigDatabase, and that the event tracker then
 * stops storing events for classes on the block list. serve sets a default, launches
 * AppSplashPage, whose creation runs the sync, and polls until the database holds the value.
 * stored counts saved events by name, and waitFor polls a condition while draining the main
 * looper. The test blocks LanguagePage, opens both pages, waits for a new splash event and checks
 * that the language count did not move.
 */
package app.sync2;

import android.os.Looper;

import app.ads.EventTracker;
import app.db.EventEntry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalvifen.hubhub.common.config.room.ConfigDatabase;
import com.zalvifen.hubhub.event.room.EventDatabase;
import com.zalvifen.hubhub.ui.app.language.LanguagePage;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultTest {
    private static final String KEY = "event_block_list";

    /**
     * Reads the event table on a one-shot worker thread and blocks on get() for the count. Only
     * the rows that loadBatch(10000) returns are counted, so more than 10000 stored events would
     * undercount.
     */
    private int stored(String name) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> {
                int n = 0;
                for (EventEntry entry : EventDatabase.instance.eventDao().loadBatch(10000)) {
                    if (entry.name.equals(name)) n++;
                }
                return n;
            }).get();
        } finally {
            worker.shutdown();
        }
    }

    /**
     * Polls every 50 ms for up to 30 s from now, idling the main looper each round so posted work
     * runs; a timeout fails through assertTrue. The final idle drains work that was posted while
     * the condition turned true.
     */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void serve(String blockList) throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(KEY, blockList));
        // The launcher's creation syncs the remote config.
        Robolectric.buildActivity(AppSplashPage.class).setup();
        waitFor(() -> blockList.equals(ConfigDatabase.getInstance().getValue(KEY)));
    }

    @Test
    public void aDefaultReachesTheConfigDatabaseAndTheTrackersBlockList() throws Exception {
        String language = LanguagePage.class.getName();
        String splash = AppSplashPage.class.getName();
        // The block list's key is hidden; the test names one where the tracker reads it.
        EventTracker.instance.setBlockListSource(KEY);
        try {
            // The default is a one-element JSON array holding LanguagePage's full class name.
            serve("[\"" + language + "\"]");
            // Both counts are taken once the block list is in place, so events stored earlier,
            // including serve's own splash launch, form the baseline.
            int languageEvents = stored(language);
            int splashEvents = stored(splash);
            Robolectric.buildActivity(LanguagePage.class).setup();
            Robolectric.buildActivity(AppSplashPage.class).setup();
            // Waiting for one more splash event gives the tracker time to handle both launches
            // before the language count is compared.
            waitFor(() -> stored(splash) > splashEvents);
            assertEquals(languageEvents, stored(language));
        } finally {
            // Restores an empty block list, the tracker's source and empty config defaults, so
            // later tests in this JVM track every event.
            serve("[]");
            EventTracker.instance.setBlockListSource("");
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
            FirebaseRemoteConfig.getInstance().fetchAndActivate();
        }
    }
}
