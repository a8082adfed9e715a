/*
 * Adapts the banner callbacks of both IronSource LevelPlay and TorvoLia to one suspended load. A
 * successful load from either SDK first tells loadListener and then resumes the continuation with
 * the BannerAdLoader. A failure is turned into an AdError2, using -1 and an empty message when the
 * SDK gives no value. Clicks go to clickListener, which is assigned after construction. Screen,
 * refresh, show and close events are ignored.
 */
package ad.adapter;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.torvolia.banner.api.TUBannerListener;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

import ad.error.AdError2;
import app.ads2.AdEventListener;
import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * IronSource / TorvoLia listener for a single banner load. Resumes the waiting
 * continuation with the loaded banner or with the load error.
 */
public final class BannerAdListener implements LevelPlayBannerListener, TUBannerListener {

    /**
     * Null until assigned from outside, and clicks that arrive while it is null are dropped.
     */
    public AdEventListener clickListener;
    public final BannerAdLoader banner;
    public final Continuation continuation;
    public final AdEventListener loadListener;

    public BannerAdListener(BannerAdLoader banner, Continuation continuation, AdEventListener loadListener) {
        this.banner = banner;
        this.continuation = continuation;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        AdEventListener click = this.clickListener;
        if (click != null) {
            click.onClick();
        }
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // loadListener hears about the load before the continuation resumes, so it runs before the
        // suspended caller continues.
        loadListener.onLoaded(banner);
        AdResultHandler.resumeLoaded(banner, continuation);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        String message = null;
        if (error != null) {
            message = error.getErrorMessage();
        }
        // A null error gives code -1 and message ""; a null message on its own still keeps the
        // real code.
        AdError2 adError = new AdError2(error != null ? error.getErrorCode() : -1, message == null ? "" : message);
        AdResultHandler.resumeFailed(continuation, adError);
    }

    @Override
    public void onAdScreenDismissed(AdInfo i) {
    }

    @Override
    public void onAdLeftApplication(AdInfo i) {
    }

    @Override
    public void onAdScreenPresented(AdInfo i) {
    }

    @Override
    public void onBannerLoaded() {
        loadListener.onLoaded(banner);
        AdResultHandler.resumeLoaded(banner, continuation);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        String code = adError != null ? adError.getCode() : null;
        // TorvoLia reports its code as a string, which is parsed as a decimal int; a null code or
        // a null error gives -1.
        int errorCode = code != null ? Integer.parseInt(code) : -1;
        String desc = adError != null ? adError.getDesc() : null;
        AdError2 from = new AdError2(errorCode, desc == null ? "" : desc);
        AdResultHandler.resumeFailed(continuation, from);
    }

    @Override
    public void onBannerClicked(TUAdInfo adInfo) {
        AdEventListener click = this.clickListener;
        if (click != null) {
            click.onClick();
        }
    }

    @Override
    public void onBannerShow(TUAdInfo adInfo) {
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
    }

    @Override
    public void onBannerAutoRefreshed(TUAdInfo adInfo) {
    }

    @Override
    public void onBannerClose(TUAdInfo adInfo) {
    }
}
