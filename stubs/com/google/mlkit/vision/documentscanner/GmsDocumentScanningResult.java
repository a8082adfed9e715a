// Stand-in for ML Kit's GmsDocumentScanningResult: the parcelable result the scanner puts in its result intent (the app names it app.picker.PickResult, its PDF app.picker.PickedFile); see README.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.picker.PickResult;
import app.picker.PickedFile;

public final class GmsDocumentScanningResult extends PickResult implements Parcelable {
    static final String EXTRA_SCANNING_RESULT = "extra_scanning_result";

    public static final Creator<GmsDocumentScanningResult> CREATOR = new Creator<GmsDocumentScanningResult>() {
        @Override
        public GmsDocumentScanningResult createFromParcel(Parcel in) {
            Uri uri = in.readParcelable(Uri.class.getClassLoader());
            return new GmsDocumentScanningResult(uri != null ? new Pdf(uri) : null);
        }

        @Override
        public GmsDocumentScanningResult[] newArray(int size) {
            return new GmsDocumentScanningResult[size];
        }
    };

    GmsDocumentScanningResult(Pdf pdf) {
        super(pdf);
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return intent != null ? (GmsDocumentScanningResult) intent.getParcelableExtra(EXTRA_SCANNING_RESULT) : null;
    }

    public Pdf getPdf() {
        return (Pdf) file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the PDF's URI is written, so no scanned pages travel with it, unlike ML Kit's
        // result, which also carries the pages.
        dest.writeParcelable(file != null ? file.uri : null, flags);
    }

    public static final class Pdf extends PickedFile {
        Pdf(Uri uri) {
            super(uri);
        }

        public Uri getUri() {
            return uri;
        }
    }
}
