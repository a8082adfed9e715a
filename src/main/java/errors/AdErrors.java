/*
 * Builds an AdError from a code and message, with an empty domain.
 */
package errors;

import com.google.android.gms.ads.AdError;

public final class AdErrors {
    private AdErrors() {
    }

    public static AdError create(int code, String message) {
        return new AdError(code, message, "");
    }
}
