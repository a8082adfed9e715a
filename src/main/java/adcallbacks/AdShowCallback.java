/*
 * Reports the outcome of showing a placement's ad; only the shown and failed results must be
 * implemented, and createAd by default gives no native view.
 */
package adcallbacks;

import ad.listener.NativeAdHolder;
import ad.request.AdSlot;

// Result of showing a placement's ad.
public interface AdShowCallback {
    void onAdShown(boolean success, String tag);

    void onAdShowFailed(int code, String reason);

    default void onAdClick() {
    }

    default void onAdClosed() {
    }

    default NativeAdHolder createAd(AdSlot slot) {
        return null;
    }
}
