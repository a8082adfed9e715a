/*
 * Loads a native ad and shows it either inline in a ViewGroup or full screen through
 * NativeInterstitialActivity when given an Activity. doRun suspends until NativeAdListener resumes
 * it. Both delivery paths ask the controller's createRequest for a NativeAdHolder built from an
 * AdSlot with the NATIVE format, the state's size and the ad. A missing ad or a null holder fails
 * with NO_AD. cancel destroys the ad and clears nativeAd, so a later deliver fails with NO_AD.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.zalvifen.hubhub.ad.interstitial.NativeInterstitialActivity;
import com.facebook.ads.NativeAd;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ad.listener.BasePageController;
import ad.listener.NativeAdHolder;
import ads2.AdShowCallback;
import ad.request.AdSlot;
import ad.model.AdErrorCode;
import ad.model.AdFormat;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import app.config.ConnectionRecord;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

public final class FacebookNativeAd extends BasePageController {

    public NativeAd nativeAd;

    @Override
    public void cancel() {
        final NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
    }

    @Override
    public Object doRun(
            final FragmentActivity activity,
            final ConnectionRecord record,
            final AdEventListener adEventListener,
            final Continuation completion
    ) {
        final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();

        final NativeAd nativeAd = new NativeAd(activity, record.getTitle());
        final NativeAd.NativeAdLoadConfig loadConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener(this, continuation))
                .withBid(record.getExtra() == null ? "" : record.getExtra())
                .build();
        nativeAd.loadAd(loadConfig);
        this.nativeAd = nativeAd;
        return continuation.getResult();
    }

    @Override
    public void deliver(final Object object, final AdController adController) {
        final NativeAd nativeAd = this.nativeAd;
        // A ViewGroup takes the inline path. Any other object that is not an Activity fails with
        // INVALID_CONTAINER.
        if (object instanceof ViewGroup) {
            NativeAdHolder holder = null;
            if (nativeAd != null) {
                holder = adController.createRequest(
                    new AdSlot(AdFormat.NATIVE, getState().getSize(), nativeAd)
                );
            }
            if (holder != null) {
                // Invalidation is checked only on this inline path, and only after the holder has
                // been created.
                if (nativeAd != null && nativeAd.isAdInvalidated()) {
                    adController.onFailure(
                        AdErrorCode.INVALIDATED.code,
                        StringDecoder.decode("")
                    );
                    return;
                }
                // The holder's adContainer replaces the container's content, and only then is the
                // controller told it is attached.
                replaceView((ViewGroup) object, holder.adContainer);
                adController.attach(object, this.attached, this);
            } else {
                adController.onFailure(
                    AdErrorCode.NO_AD.code,
                    StringDecoder.decode("")
                );
            }

        } else if (!(object instanceof Activity)) {
            adController.onFailure(
                AdErrorCode.INVALID_CONTAINER.code,
                StringDecoder.decode("")
            );
        } else {
            NativeAdHolder holder = null;
            if (nativeAd != null) {
                holder = adController.createRequest(
                        new AdSlot(AdFormat.NATIVE, getState().getSize(), nativeAd)
                );
            }
            if (holder != null) {
                final int mode = NativeInterstitialActivity.DEFAULT_MODE;
                // The activity gets the holder and an AdShowCallback carrying the controller, the
                // activity and this controller, with 2 passed as given.
                NativeInterstitialActivity.start(
                    (Activity) object,
                    holder,
                    new AdShowCallback(adController, object, this, 2)
                );
            } else {
                // Without an ad or a holder there is nothing to launch, so the controller gets
                // NO_AD.
                adController.onFailure(
                    AdErrorCode.NO_AD.code,
                    StringDecoder.decode("")
                );
            }
        }
    }
}
