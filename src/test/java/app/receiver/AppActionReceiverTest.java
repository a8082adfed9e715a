/*
 * Checks that a broadcast to the app's receiver replaces both refresh jobs. The test records the
 * Job objects held in CacheRepository.EMPTY.scope and TrashRepository.job, sends the broadcast,
 * and drains the main looper. It then asserts that each field holds a new, non-null Job.
 */
package app.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.popup.schedule.CacheRepository;
import app.trash.TrashRepository;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActionReceiverTest {
    @Test
    public void theActionBroadcastRestartsThePopupAndTrashRefreshJobs() {
        Application app = RuntimeEnvironment.getApplication();
        Job popupJob = CacheRepository.EMPTY.scope;
        Job trashJob = TrashRepository.job;
        // both action names are hidden (""): the first, the restart, is the one that matches
        app.sendBroadcast(new Intent(""));
        // Robolectric queues the broadcast on the main looper, so idling runs the receiver before
        // the fields are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(CacheRepository.EMPTY.scope);
        // assertNotSame compares identity, so a restart that left the same Job object in place
        // fails here.
        assertNotSame(popupJob, CacheRepository.EMPTY.scope);
        assertNotNull(TrashRepository.job);
        assertNotSame(trashJob, TrashRepository.job);
    }
}
