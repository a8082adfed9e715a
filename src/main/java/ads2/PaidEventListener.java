/*
 * Passes each paid event of a Google Mobile Ads ad to the listener as precision type, value in
 * micros and currency code, tagged with the title and subtitle of the provider's state.
 */
package ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ad.listener.BasePageController;
import app.ads2.AdEventListener;

// Hands a paid event of a loaded ad on as revenue of its source record.
public final class PaidEventListener implements OnPaidEventListener {
    public final AdEventListener callback;
    public final Object ad;
    public final BasePageController provider;
    public final int kind;

    public PaidEventListener(AdEventListener callback, Object ad, BasePageController provider, int kind) {
        this.callback = callback;
        this.ad = ad;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The state is read when the event fires, not when the listener was created, so it
        // reflects the provider at that moment.
        this.callback.reportPaidRevenue(adValue.getPrecisionType(), adValue.getValueMicros(), adValue.getCurrencyCode(),
                this.provider.state.getTitle(), this.provider.state.getSubtitle());
    }
}
