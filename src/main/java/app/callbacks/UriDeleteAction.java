/*
 * Deletes one URI through FileUtils.deleteFileUri when invoked; both kind values make the same
 * call.
 */
package app.callbacks;

import android.net.Uri;

import app.fileops.FileUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriDeleteAction implements Function0 {
    public final int kind;
    /**
     * Fixed at construction and passed unchanged on each invoke.
     */
    public final Uri uri;

    public UriDeleteAction(Uri uri, int kind) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Uri uri = this.uri;
        switch (kind) {
            case 0:
                FileUtils.deleteFileUri(uri);
                break;
            default:
                FileUtils.deleteFileUri(uri);
                break;
        }
        return unit;
    }
}
