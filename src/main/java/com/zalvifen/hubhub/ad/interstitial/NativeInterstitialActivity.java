/*
 * start parks the ad holder and callback in static fields and launches the activity. onCreate
 * takes and clears them, moves the ad view into a full-screen FrameLayout and reports shown and
 * impression. onDestroy reports dismissal.
 */
package com.zalvifen.hubhub.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.listener.NativeAdHolder;
import ads2.AdShowCallback;

// Shows a native ad full screen; back closes it.
public final class NativeInterstitialActivity extends Activity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_MODE = 0;

    static NativeAdHolder pendingHolder;
    static AdShowCallback pendingCallback;

    private AdShowCallback callback;

    public static void start(Activity activity, NativeAdHolder holder, AdShowCallback callback) {
        pendingHolder = holder;
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, NativeInterstitialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAdHolder holder = pendingHolder;
        this.callback = pendingCallback;
        // Clearing the statics hands each pair to one activity only; a recreated activity finds
        // them empty and finishes.
        pendingHolder = null;
        pendingCallback = null;
        if (holder == null || this.callback == null) {
            finish();
            return;
        }
        View view = holder.adContainer;
        // A view can have only one parent, and addView would throw if it kept its old one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout root = new FrameLayout(this);
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        this.callback.onAdShowedFullScreenContent();
        this.callback.onAdImpression();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking and then clearing the callback sends dismissal at most once, and never for an
        // instance that finished early.
        if (this.callback != null) {
            this.callback.onAdDismissedFullScreenContent();
            this.callback = null;
        }
    }
}
