/*
 * A runtime exception built from an AdErrorCode: the message is the constant's name and code its
 * number, so NO_FILL gives "NO_FILL" and 14.
 */
package ad.error;

import ad.model.AdErrorCode;

public class AdError extends RuntimeException {
    public final AdErrorCode errorCode;
    public final int code;

    public AdError(AdErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
        this.code = errorCode.code;
    }

    public final int getCode() {
        return this.code;
    }
}
