// Stand-in for ML Kit's GmsDocumentScanningResult: the PDF the scan handed back; see README.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

public final class GmsDocumentScanningResult {
    static final String EXTRA_PDF = "com.google.mlkit.vision.documentscanner.PDF";

    private final Pdf pdf;

    GmsDocumentScanningResult(Pdf pdf) {
        this.pdf = pdf;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        Uri uri = intent != null ? (Uri) intent.getParcelableExtra(EXTRA_PDF) : null;
        return uri != null ? new GmsDocumentScanningResult(new Pdf(uri)) : null;
    }

    public Pdf getPdf() {
        return pdf;
    }

    public static final class Pdf {
        private final Uri uri;

        Pdf(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
