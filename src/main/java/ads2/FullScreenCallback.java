/*
 * Maps Google Mobile Ads full-screen events of one shown ad to its AdEventListener: showing
 * attaches the target, the page's attached value and the page, and impression, click, dismiss and
 * show failure each become one listener call. InterstitialAdLoader creates it at show time with
 * the activity as target.
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ad.listener.BasePageController;
import app.ads2.AdEventListener;

// Reports a full-screen ad's show, impression, click, close and show failure to the ad's listener.
public class FullScreenCallback extends FullScreenContentCallback {
    public final AdEventListener listener;
    public final Object target;
    public final BasePageController page;
    public final int kind;

    public FullScreenCallback(AdEventListener listener, Object target, BasePageController page, int kind) {
        this.listener = listener;
        this.target = target;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The listener learns which target and page the ad is showing on before its impression or
        // click is reported.
        this.listener.attach(this.target, this.page.attached, this.page);
    }

    @Override
    public void onAdImpression() {
        this.listener.onImpression();
    }

    @Override
    public void onAdClicked() {
        this.listener.reportClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.listener.onClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A null error is reported with code -1 instead of failing on the null.
        this.listener.onShowFailed(adError != null ? adError.getCode() : -1, adError != null ? adError.getMessage() : "");
    }
}
