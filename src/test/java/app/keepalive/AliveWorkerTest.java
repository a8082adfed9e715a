/*
 * Robolectric test that puts the app on a validated internet network and enqueues the periodic
 * keep-alive work with a network constraint. It then waits until WorkManager logs that AliveWorker
 * finished with SUCCESS. A fresh WorkManager is installed as the delegate for this test. The
 * previous instance and trackers are restored in finally, so later tests see the state they
 * started with.
 */
package app.keepalive;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicRequestsKt;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AliveWorkerTest {
    private static boolean succeeded() {
        // WorkManager's worker wrapper logs each result under this tag; a SUCCESS line that names
        // the worker class shows that the run completed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
            if (item.msg.contains("SUCCESS") && item.msg.contains(AliveWorker.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void thePeriodicWorkTheStartSchedulesRunsToSuccessOnANetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // INTERNET plus VALIDATED on the active network is what lets the CONNECTED constraint
        // count as met.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        // WorkManager and its constraint trackers stay bound to the first test's application in one JVM: this app gets
        // its own, configured as the start configures it, and the start's request goes to it
        Configuration configuration = new Configuration.Builder().setMinimumLoggingLevel(4).build();
        // The same executor is handed to the trackers lookup and to the new WorkManagerImpl, so
        // both run work on the configuration's task executor.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(configuration.getTaskExecutor());
        WorkManagerImpl previous = WorkManagerImpl.getInstance();
        // Read before clearing so it can be restored; clearing makes the next lookup build
        // trackers bound to this application.
        Trackers previousTrackers = Trackers.getInstance(app, executor);
        Trackers.setInstance(null);
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, executor, true));
        try {
            PeriodicWorkRequest request = (PeriodicWorkRequest) PeriodicRequestsKt.x_2(TimeUnit.MINUTES)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            // KEEP leaves an already enqueued work of the same unique name in place instead of
            // replacing it.
            WorkManager.getInstance(app).enqueueUniquePeriodicWork("WorkerServiceUnique", ExistingPeriodicWorkPolicy.KEEP, request);
            long end = System.currentTimeMillis() + 10000;
            // Waits up to ten seconds, pumping the main looper every 50 ms so WorkManager's
            // main-thread callbacks get to run.
            while (!succeeded() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(succeeded());
        } finally {
            WorkManagerImpl.setDelegate(previous);
            Trackers.setInstance(previousTrackers);
        }
    }
}
