/*
 * Routes ad display events back to one of three pages, chosen by the kind value given at
 * construction: 0 for the splash page, 1 for the office viewer and any other value for the PDF
 * viewer. The payload is read as a different type for each kind: an ad identifier string for kind
 * 0, a no-argument function for kind 1 and a one-argument function for every other kind. If the
 * kind, the owner's type and the payload's type do not match, the cast in the first event to
 * arrive throws a ClassCastException.
 */
package app.animation;

import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;

import com.zalvifen.hubhub.ui.app.start.AppSplashPage;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.facebook.internal.PageAdCallback;

import coroutines.AdResultHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import scheduling.DelayedTask;

public final class AdCallback extends PageAdCallback {
    /**
     * Selects both the cast applied to owner and how payload is read in each of the three
     * callbacks.
     */
    public final int kind;
    public final Object payload;
    public final BaseActivity owner;

    public AdCallback(Object callback, BaseActivity owner, int kind) {
        super();
        this.kind = kind;
        this.payload = callback;
        this.owner = owner;
    }

    @Override
    public void onAdShown(boolean success, String errorMessage) {
        BaseActivity activity = this.owner;
        switch (this.kind) {
            case 1:
                ((OfficeViewerPage) activity).shouldExit = true;
                return;
            case 0:
                Handler handler = new Handler(Looper.getMainLooper());
                AppSplashPage splashPage = (AppSplashPage) activity;
                // Waits 500 ms on the main thread before running the splash page's delayed task
                // with code 12.
                handler.postDelayed(new DelayedTask(splashPage, 12), 500L);
                return;
            default:
                ((PDFViewerPage) activity).exitPending = true;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0:
                AppSplashPage.navigateToNextScreen((AppSplashPage) this.owner);
                return;
            case 1:
                ((Function0) this.payload).invoke();
                return;
            // Kinds other than 0 and 1 pass true to the same function here, and false to it when
            // showing fails.
            default:
                ((Function1) this.payload).invoke(true);
        }
    }

    @Override
    public void onAdShowFailed(int errorCode, String errorMessage) {
        switch (this.kind) {
            case 0:
                String adId = (String) this.payload;
                AppSplashPage splashPage = (AppSplashPage) this.owner;
                // The retry passes this identifier as the placement and null as the new callback's
                // payload. A second failure therefore takes the else branch and moves on to the
                // next screen instead of retrying again.
                if (adId != null) {
                    int flag = AppSplashPage.INITIAL_FLAG;
                    splashPage.getClass();
                    LoadInterstitialCoroutine job = new LoadInterstitialCoroutine(splashPage, adId, null, null);
                    AdResultHandler.lifecycleScope(splashPage).launchWhenStarted(job);
                } else {
                    AppSplashPage.navigateToNextScreen(splashPage);
                }
                return;
            case 1:
                ((Function0) this.payload).invoke();
                return;
            default:
                ((Function1) this.payload).invoke(false);
        }
    }
}
