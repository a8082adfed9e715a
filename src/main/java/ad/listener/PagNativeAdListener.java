/*
 * Forwards PAG native ad show and click events to one of two targets chosen by kind. With kind 0
 * the target is cast to NativeAdHolder, and only clicks reach its adConfig. With any other kind
 * the target is cast to AdapterHolder, and both impressions and clicks go to its
 * mediationCallback.
 */
package ad.listener;

import app.ads2.AdEventListener;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import mediation.AdapterHolder;

final public class PagNativeAdListener implements PAGNativeAdInteractionListener{

    /**
     * Decides how target is cast in each callback, so a target of the wrong holder type for its
     * kind throws ClassCastException on the first event.
     */
    public final int kind;
    public final Object target;

    public PagNativeAdListener(Object instance, int type) {
        kind = type;
        target = instance;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        switch (kind){
            case 0:
                return;
            default: {
                MediationAdCallback listener = ((AdapterHolder) target).mediationCallback;
                if (listener != null) {
                    listener.reportAdImpression();
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind){
            case 0: {
                AdEventListener listener = ((NativeAdHolder) target).adConfig;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            default: {
                MediationAdCallback listener = ((AdapterHolder) target).mediationCallback;
                if (listener != null) {
                    listener.reportAdClicked();
                }
                return;
            }
        }
    }

}
