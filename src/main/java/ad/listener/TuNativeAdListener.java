/*
 * Passes only click events from a TU native ad view to the owning holder's adConfig; video start,
 * end, progress and impression events are received and ignored.
 */
package ad.listener;

import app.ads2.AdEventListener;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.nativead.api.TUNativeAdView;
import com.torvolia.nativead.api.TUNativeEventListener;

final public class TuNativeAdListener implements TUNativeEventListener {

    public final NativeAdHolder owner;

    public TuNativeAdListener(NativeAdHolder holder) {
        owner = holder;
    }

    @Override
    public void onAdVideoStart(TUNativeAdView nativeAdView) {
    }

    @Override
    public void onAdVideoEnd(TUNativeAdView nativeAdView) {
    }

    @Override
    public void onAdVideoProgress(TUNativeAdView nativeAdView, int i) {
    }

    @Override
    public void onAdImpressed(TUNativeAdView nativeAdView, TUAdInfo tuAdInfo) {
    }

    @Override
    public void onAdClicked(TUNativeAdView nativeAdView, TUAdInfo tuAdInfo) {
        // adConfig is read at click time, so a listener set on the holder after this object was
        // created is still reached; a null value means the click is dropped.
        AdEventListener listener = owner.adConfig;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

}
