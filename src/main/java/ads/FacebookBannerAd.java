/*
 * Loads a 50dp-high banner for a ConnectionRecord and later places it into a container view. doRun
 * suspends on a cancellable continuation, which BannerAdListener resumes on load or on error.
 * deliver needs the adView from a load and gives the listener its click callback, so it has to run
 * after doRun. cancel destroys the view and drops the listener, but it keeps the adView reference.
 */
package ads;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ad.listener.BasePageController;
import ad.model.AdErrorCode;
import app.ads2.AdController;
import app.ads2.AdEventListener;
import app.config.ConnectionRecord;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

public final class FacebookBannerAd extends BasePageController {

    public BannerAdListener listener;

    public AdView adView;

    @Override
    public void cancel() {
        final AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        this.listener = null;
    }

    @Override
    public Object doRun(
            final FragmentActivity activity,
            final ConnectionRecord record,
            final AdEventListener adEventListener,
            final Continuation completion
    ) {
        // The caller's continuation is wrapped in a cancellable one, and doRun returns its
        // getResult(): the suspension marker until the listener resumes it.
        final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();

        final BannerAdListener listener = new BannerAdListener(
            this,
            continuation,
            adEventListener
        );
        // The listener is kept so that deliver can later give it the controller for clicks, and so
        // that cancel can drop it.
        this.listener = listener;
        final AdView adView = new AdView(
            activity,
            record.getTitle(),
            AdSize.BANNER_HEIGHT_50
        );

        // A null record extra is sent as an empty bid string.
        final AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig()
                .withAdListener(listener)
                .withBid(record.getExtra() == null ? "" : record.getExtra())
                .build();
        adView.loadAd(loadConfig);
        // The view is stored after loadAd so that deliver can place it and cancel can destroy it.
        this.adView = adView;
        return continuation.getResult();
    }

    @Override
    public void deliver(final Object object, final AdController adController) {
        // Only a ViewGroup is accepted as a container. Any other object fails with
        // INVALID_CONTAINER.
        if (object instanceof ViewGroup) {
            final AdView adView = this.adView;
            // With no view there is nothing to place, so the controller gets NO_AD and nothing is
            // attached.
            if (adView == null) {
                adController.onFailure(
                    AdErrorCode.NO_AD.code,
                    StringDecoder.decode("")
                );
                return;
            }

            BannerAdListener listener = this.listener;
            if (listener != null) {
                // From here on, banner clicks are reported to this controller.
                listener.callback = adController;
            }
            // The banner goes into the container before the controller is told it is attached.
            replaceView((ViewGroup) object, adView);

            adController.attach(object, this.attached, this);
        } else {
            adController.onFailure(
                AdErrorCode.INVALID_CONTAINER.code,
                StringDecoder.decode("")
            );
        }
    }
}
