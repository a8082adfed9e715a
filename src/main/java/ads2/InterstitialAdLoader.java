/*
 * Loads a Google Mobile Ads interstitial for a connection record and shows it on request. doRun
 * suspends the calling coroutine until the SDK's load callback resumes it with this loader or with
 * an AdLoadError. The loaded ad is kept in interstitialAd, which deliver shows and cancel drops,
 * so a show needs a successful load first and a FragmentActivity target.
 */
package ads2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.error.AdLoadError;
import ad.listener.BasePageController;
import ad.model.AdErrorCode;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import app.config.ConnectionRecord;
import coroutines.AdResultHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import strings.StringDecoder;

public final class InterstitialAdLoader extends BasePageController {
    public InterstitialAd interstitialAd;

    @Override
    public final Object doRun(FragmentActivity activity, ConnectionRecord record, final AdEventListener listener, Continuation continuation) {
        // Wraps the caller's continuation so the callback-based load can resume it; mode 1 makes
        // it cancellable, and initCancellability must run before the result is read.
        final CancellableContinuationImpl job = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        job.initCancellability();
        // The record's title is passed as the ad unit id, and the load runs on the application
        // context.
        InterstitialAd.load(activity.getApplicationContext(), record.getTitle(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Revenue is reported to the load's listener, with the titles of this loader's
                // state, not to the controller that later shows the ad.
                ad.setOnPaidEventListener(new PaidEventListener(listener, ad, InterstitialAdLoader.this, 1));
                // Stored before resuming, so code that continues after the load already finds the
                // ad.
                InterstitialAdLoader.this.interstitialAd = ad;
                AdResultHandler.onReady(InterstitialAdLoader.this, job);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdResultHandler.onError(job, new AdLoadError(error.getCode(), error.getMessage()));
            }
        });
        // While the load is pending this is COROUTINE_SUSPENDED, so the caller suspends until one
        // of the two callbacks resumes the job.
        return job.getResult();
    }

    @Override
    public final void deliver(Object obj, AdController adController) {
        // Only an activity can host the interstitial; any other target fails with NO_ACTIVITY (7).
        if (obj instanceof FragmentActivity) {
            InterstitialAd ad = this.interstitialAd;
            // Not loaded yet, or dropped by cancel: reports NOT_LOADED (2) without showing.
            if (ad == null) {
                adController.onShowFailed(AdErrorCode.NOT_LOADED.code, StringDecoder.decode(""));
                return;
            }
            // The show callback reports to this controller, which can differ from the listener
            // given at load time.
            ad.setFullScreenContentCallback(new FullScreenCallback(adController, obj, this, 1));
            ad.show((Activity) obj);
            return;
        }
        adController.onShowFailed(AdErrorCode.NO_ACTIVITY.code, StringDecoder.decode(""));
    }

    @Override
    public final void cancel() {
        // After this, a deliver fails with NOT_LOADED until a new load succeeds.
        this.interstitialAd = null;
    }
}
