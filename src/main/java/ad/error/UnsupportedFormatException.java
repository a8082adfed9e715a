/*
 * An AdError marking a format a loader cannot serve; AdLoader.dispatchLoad catches it and tries
 * the next format.
 */
package ad.error;

import ad.model.AdErrorCode;

public final class UnsupportedFormatException extends AdError {
    public UnsupportedFormatException(AdErrorCode errorCode) {
        super(errorCode);
    }
}
