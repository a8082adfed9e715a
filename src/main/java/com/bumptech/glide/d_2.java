package com.bumptech.glide;

// Base of the ad load-result callbacks: b = loaded (or skipped), c = a load error, d = the load failed.
// onResult and onError are the same acts under the names one subclass overrides.
public class d_2 {
    public d_2() {
    }

    public void b(boolean ok, boolean skipped, String tag) {
        onResult(ok, skipped, tag);
    }

    public void c(Throwable error) {
    }

    public void d(Throwable error) {
        onError(error);
    }

    public void onResult(boolean ok, boolean skipped, String tag) {
    }

    public void onError(Throwable error) {
    }
}
