package ads2;

import ad.listener.BasePageController;
import app.ads2.AdEventListener;

// The full-screen callback handed to the native interstitial page.
public final class AdShowCallback extends FullScreenCallback {
    public AdShowCallback(AdEventListener listener, Object target, BasePageController page, int kind) {
        super(listener, target, page, kind);
    }
}
