/*
 * Robolectric tests of PageLoader placements. Each test registers a single-source placement with
 * StrategyManager, loads through it, and checks the outcome through the Result callback, the event
 * database, quota errors or the remote-config sync. AdFill.fill is a shared static that decides
 * whether the test network fills, and every test that sets it resets it in finally. Placement
 * keys, networks and pool values differ per test because StrategyManager, the ConfigParser entries
 * and the event database are shared instances.
 */
package app.loader;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.PageLoadCallback;
import com.facebook.internal.PageAdCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ad.error.QuotaException;
import app.db.EventEntry;
import com.zalvifen.hubhub.event.room.EventDatabase;
import java.util.concurrent.Executors;
import app.config.ConnectionRecord;
import app.config.RetryPolicy;
import app.limits.QuotaLimits;
import app.settings3.ConfigParser;
import app.strategy.StrategyManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import standin.AdFill;
import strategy.StrategyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {
    /**
     * Collects one load's outcome: loaded stays null until a result or a failure arrives.
     */
    static final class Result extends PageLoadCallback {
        final AtomicReference<Boolean> loaded = new AtomicReference<>();
        /**
         * Errors may be added from other threads, hence the synchronized list.
         */
        final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onLoadResult(boolean cached, boolean skipped, String tag) {
            // A success always wins, even over a failure recorded earlier.
            loaded.set(true);
        }

        @Override
        public void onLoadError(Throwable error) {
            errors.add(error);
        }

        @Override
        public void onLoadFailed(Throwable error) {
            // Records a failure only if nothing was recorded yet, so an earlier success is not
            // overwritten.
            loaded.compareAndSet(null, false);
        }
    }

    static Result load(FragmentActivity activity, String key) throws InterruptedException {
        Result result = new Result();
        PageLoader.DEFAULT.load(activity, key, result, null, null);
        // Up to 500 passes 10 ms apart, about five seconds, until the callback reports either way;
        // the assert below fails the test on a timeout.
        for (int i = 0; i < 500 && result.loaded.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(result.loaded.get());
        return result;
    }

    // Events the tracker stored under a placement key.
    private static int events(String key) throws Exception {
        for (int i = 0; i < 300; i++) {
            // The DAO query runs on a worker thread and the loop blocks on its result. Matching
            // uses contains, so any event whose name includes the key counts.
            int n = Executors.newSingleThreadExecutor().submit(() -> {
                int count = 0;
                for (EventEntry entry : EventDatabase.instance.eventDao().loadBatch(10000)) {
                    if (entry.name.contains(key)) count++;
                }
                return count;
            }).get();
            // A count is accepted only after at least 21 passes, about 200 ms, which gives
            // trailing events time to be stored; after 300 passes with none, 0 is returned.
            if (n > 0 && i > 20) return n;
            Thread.sleep(10);
        }
        return 0;
    }

    static void place(String key, int pool, long interval, String network, String path) {
        // The key fills several fields of the record, which also carries the network name and
        // path.
        ConnectionRecord source = new ConnectionRecord(key, key, network, key, true, path, 0, null);
        // One weight of 100 and one group holding the single record make it the only source the
        // placement can pick.
        StrategyManager.instance.put(key, new RetryPolicy(pool, 60, interval, false, true),
                Collections.singletonList(100), Collections.singletonList(Collections.singletonList(source)));
    }

    @Test
    public void aPlacementAsksTheNetworkRegisteredAtStartFillsAndShows() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        place("test-interstitial", 91, 0L, "test-network", "draw1");
        AdFill.fill = true;
        try {
            assertTrue(load(activity, "test-interstitial").loaded.get());
        } finally {
            AdFill.fill = false;
        }
        // Load events are counted before the show, so the later count can prove the show stored
        // more.
        int loadEvents = events("test-interstitial");
        assertTrue(loadEvents > 0);
        AtomicReference<Boolean> shown = new AtomicReference<>();
        PageLoader.DEFAULT.loadInto(activity, "test-interstitial", new PageAdCallback() {
            @Override
            public void onAdShown(boolean cached, String message) {
                shown.set(true);
            }
        }, 0, activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The show callback must have fired once the main looper has been drained.
        assertEquals(Boolean.TRUE, shown.get());
        assertTrue(events("test-interstitial") > loadEvents);
    }

    @Test
    public void theQuotaRefusesARequestPastItsNetworksDailyLimit() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        place("test-quota", 92, 0L, "quota-network", "draw1");
        // The test expects the first request to get through and the second to be refused by quota,
        // so these limits admit one request for this network.
        ConfigParser.DEFAULT.entries.put("quota-network", new QuotaLimits(0, 0, 1, 0));
        try {
            Result first = load(activity, "test-quota");
            // The first load still fails, since AdFill is off, but not because of the quota.
            assertFalse(first.loaded.get());
            for (Throwable error : first.errors) assertFalse(error instanceof QuotaException);

            Result second = load(activity, "test-quota");
            assertFalse(second.loaded.get());
            // The second request is refused with a QuotaException as its first error.
            assertTrue(second.errors.get(0) instanceof QuotaException);
        } finally {
            // Removed in finally so the limit does not leak into other tests.
            ConfigParser.DEFAULT.entries.remove("quota-network");
        }
    }

    @Test
    public void aNetworksQuotaCountsOnlyItsOwnRequests() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        place("test-other", 93, 0L, "other-network", "draw1");
        place("test-own", 94, 0L, "own-network", "draw1");
        ConfigParser.DEFAULT.entries.put("own-network", new QuotaLimits(0, 0, 1, 0));
        try {
            // Two loads on another network would use up a one-request quota if counts were shared;
            // own-network's first load must still pass the quota check.
            load(activity, "test-other");
            load(activity, "test-other");
            for (Throwable error : load(activity, "test-own").errors) assertFalse(error instanceof QuotaException);
        } finally {
            ConfigParser.DEFAULT.entries.remove("own-network");
        }
    }

    @Test
    public void aPlacementRecordServedThroughRemoteConfigLoadsAgainOnALaterStartWithNoChange() throws Exception {
        // The strategy's remote-config key and its JSON names are hidden: the test names the key, and every
        // field of the placement and of its record reads the one value under "".
        StrategyConfig.DEFAULT.source = "test_strategy";
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("test_strategy",
                "{\"\": {\"test-remote\": {\"\": [[{\"\": \"draw1\"}]]}}}"));
        // The launcher's creation syncs the remote config.
        Robolectric.buildActivity(AppSplashPage.class).setup();
        // Waits up to about five seconds for the sync to register the placement's group.
        for (int i = 0; i < 500 && StrategyManager.instance.getGroups().get("test-remote") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(StrategyManager.instance.getGroups().get("test-remote"));
        // A later start is a new process: its StrategyManager starts empty and its StrategyConfig is built anew
        // (the test builds one); the remote values are those already activated, so the sync reports no change.
        StrategyManager.instance.getConfigs().clear();
        StrategyManager.instance.getWeights().clear();
        StrategyManager.instance.getGroups().clear();
        new StrategyConfig();
        // The second launch must register the placement again even though the sync finds no
        // change, or the load below has no source.
        Robolectric.buildActivity(AppSplashPage.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdFill.fill = true;
        try {
            assertTrue(load(activity, "test-remote").loaded.get());
        } finally {
            AdFill.fill = false;
        }
    }
}
