package app.picker;

import android.net.Uri;

// One file handed back by the document scanner
public class PickedFile {
    public Uri uri;

    public PickedFile(Uri uri) {
        this.uri = uri;
    }
}
