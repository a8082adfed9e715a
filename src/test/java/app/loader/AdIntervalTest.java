/*
 * Robolectric test that a placement with an interval refuses a new load right after its ad was
 * shown. It reuses AdLoadTest's place and load helpers. The shared AdFill switch is on only inside
 * try and reset in finally, so other tests get no fills.
 */
package app.loader;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.PageAdCallback;

import ad.error.AdError;
import ad.model.AdErrorCode;
import standin.AdFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static app.loader.AdLoadTest.load;
import static app.loader.AdLoadTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdIntervalTest {
    @Test
    public void aLoadRightAfterATorvoliaInterstitialShowIsHeldBackForTheInterval() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 120 is passed as the interval argument, where the other placements pass 0.
        place("test-interval", 95, 120L, "interval-network", "draw1");
        AdFill.fill = true;
        try {
            assertTrue(load(activity, "test-interval").loaded.get());
            // Showing the loaded ad is what starts the interval.
            PageLoader.DEFAULT.loadInto(activity, "test-interval", new PageAdCallback(), 0, activity, null);
            shadowOf(Looper.getMainLooper()).idle();

            AdLoadTest.Result again = load(activity, "test-interval");
            assertFalse(again.loaded.get());
            // The refusal arrives as the first error, with code TOO_FREQUENT, and the load is
            // reported as failed.
            assertEquals(AdErrorCode.TOO_FREQUENT, ((AdError) again.errors.get(0)).errorCode);
        } finally {
            AdFill.fill = false;
        }
    }
}
