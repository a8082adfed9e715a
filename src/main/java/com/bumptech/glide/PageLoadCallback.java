package com.bumptech.glide;

// Base of the pages' ad load-result callbacks: onLoadResult = loaded (or skipped), onLoadError = one load error, onLoadFailed = the load failed.
// onResult and onError are the same acts under the names one subclass overrides.
public class PageLoadCallback {
    public PageLoadCallback() {
    }

    public void onLoadResult(boolean ok, boolean skipped, String tag) {
        onResult(ok, skipped, tag);
    }

    public void onLoadError(Throwable error) {
    }

    public void onLoadFailed(Throwable error) {
        onError(error);
    }

    public void onResult(boolean ok, boolean skipped, String tag) {
    }

    public void onError(Throwable error) {
    }
}
