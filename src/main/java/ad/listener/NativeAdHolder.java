package ad.listener;

import android.view.View;

import app.ads2.AdEventListener;

// A native ad's view with the listener its clicks are reported to.
public final class NativeAdHolder {
    public final View adContainer;
    public AdEventListener adConfig;

    public NativeAdHolder(View adContainer) {
        this.adContainer = adContainer;
    }
}
