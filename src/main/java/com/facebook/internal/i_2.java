package com.facebook.internal;

import pdfviewer.actions.PdfViewerViewModel;

// Base of the ad show callbacks; its statics log a screen event with one value.
public class i_2 {
    public i_2() {
    }

    public static void j(String event, String value) {
        PdfViewerViewModel.logEvent(event, value);
    }

    public static void k(String event, String value) {
        j(event, value);
    }

    public void b(boolean shown, String message) {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(int code, String message) {
    }
}
