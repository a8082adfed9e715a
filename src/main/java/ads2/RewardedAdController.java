/*
 * Loads and shows a rewarded full-screen ad through the Google Mobile Ads SDK for the base page
 * controller. doRun suspends the calling coroutine while RewardedAd.load runs.
 * RewardedLoadCallback later stores the loaded ad in rewardedAd and resumes that coroutine.
 * deliver reads the same field, so it can show an ad only after a load has succeeded.
 */
package ads2;

import ad.listener.BasePageController;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import ad.model.AdErrorCode;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.config.ConnectionRecord;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;

public final class RewardedAdController extends BasePageController {
    /**
     * Set only by RewardedLoadCallback.onAdLoaded. It stays null until a load succeeds, and
     * deliver reports that case as NOT_LOADED.
     */
    public RewardedAd rewardedAd;

    @Override
    public final Object doRun(FragmentActivity activity, ConnectionRecord connectionRecord, AdEventListener adEventListener, Continuation continuation) {
        // Wraps the caller's continuation so that RewardedLoadCallback can resume it later from
        // the SDK's load callback.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        // The connection record's title is passed where RewardedAd.load takes the ad unit id.
        RewardedAd.load(activity.getApplicationContext(), connectionRecord.getTitle(), new AdRequest.Builder().build(), new RewardedLoadCallback(this, continuationImpl, adEventListener));
        // While the load is pending, getResult returns COROUTINE_SUSPENDED, which makes the
        // caller's coroutine suspend. If the callback has already resumed it, the value comes back
        // directly.
        Object result = continuationImpl.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final void deliver(Object obj, AdController adController) {
        // Showing needs an Activity. Any other object, null included, fails with NO_ACTIVITY.
        if (obj instanceof FragmentActivity) {
            RewardedAd rewardedAd = this.rewardedAd;
            if (rewardedAd == null) {
                adController.onShowFailed(AdErrorCode.NOT_LOADED.code, StringDecoder.decode(""));
                return;
            }
            // The callback is attached before show, so that full-screen events from this ad reach
            // adController.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(adController, obj, this, 2));
            rewardedAd.show((Activity) obj, new ToggleListener(0));
            return;
        }
        adController.onShowFailed(AdErrorCode.NO_ACTIVITY.code, StringDecoder.decode(""));
    }

    @Override
    public final void cancel() {
    }
}
