package com.facebook.internal;

import pdfviewer.actions.PdfViewerViewModel;

// Base of the pages' ad show callbacks; logScreenEvent logs a screen event with one value.
public class PageAdCallback {
    public PageAdCallback() {
    }

    public static void logScreenEvent(String event, String value) {
        PdfViewerViewModel.logEvent(event, value);
    }

    public void onAdShown(boolean shown, String message) {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(int code, String message) {
    }
}
