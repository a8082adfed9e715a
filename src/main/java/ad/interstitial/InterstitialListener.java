/*
 * Bridges TorvoLia interstitial callbacks to the coroutine waiting on the load and to the
 * controller that shows the ad. A load resumes the continuation with the loader; a failure resumes
 * it with an AdError2. Show, click and close reach the controller only once it has been set, and a
 * show also needs the activity, so events that arrive before both fields are assigned are dropped.
 */
package ad.interstitial;

import androidx.fragment.app.FragmentActivity;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.interstitial.api.TUInterstitialListener;

import ad.adapter.BannerAdLoader;
import ad.error.AdError2;
import app.ads2.AdEventListener;
import coroutines.AdResultHandler;
import kotlin.coroutines.Continuation;

// TorvoLia interstitial: resumes the load, then reports show, impression, click and close to the showing controller.
public final class InterstitialListener implements TUInterstitialListener {
    /**
     * The loader is the load result handed to the coroutine, and it is passed with its attached
     * value to attach on show.
     */
    public final BannerAdLoader loader;
    public final Continuation continuation;
    public FragmentActivity activity;
    public AdEventListener controller;

    public InterstitialListener(BannerAdLoader loader, Continuation continuation) {
        this.loader = loader;
        this.continuation = continuation;
    }

    @Override
    public void onInterstitialAdLoaded() {
        AdResultHandler.resumeLoaded(this.loader, this.continuation);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // The network gives its code as text: a missing error, a null code or text that is not a
        // number all become -1, so "3" gives 3 and "abc" gives -1.
        String code = adError != null ? adError.getCode() : null;
        int errorCode;
        try {
            errorCode = code != null ? Integer.parseInt(code) : -1;
        } catch (NumberFormatException e) {
            errorCode = -1;
        }
        // A null description is replaced, so the AdError2 never gets a null message.
        String desc = adError != null ? adError.getDesc() : null;
        AdResultHandler.resumeFailed(this.continuation, new AdError2(errorCode, desc == null ? "" : desc));
    }

    @Override
    public void onInterstitialAdShow(TUAdInfo adInfo) {
        AdEventListener listener = this.controller;
        // attach must run before onImpression so the impression is counted against the shown
        // activity and loader; a show without controller or activity reports nothing.
        if (listener != null && this.activity != null) {
            listener.attach(this.activity, this.loader.attached, this.loader);
            listener.onImpression();
        }
    }

    @Override
    public void onInterstitialAdClicked(TUAdInfo adInfo) {
        AdEventListener listener = this.controller;
        if (listener != null) {
            listener.reportClick();
        }
    }

    @Override
    public void onInterstitialAdClose(TUAdInfo adInfo) {
        AdEventListener listener = this.controller;
        if (listener != null) {
            listener.onClosed();
        }
    }
}
