/*
 * Reasons a load or show can fail, each with a fixed number from 1 to 15 that callers report as
 * the int code, e.g. NOT_LOADED is 2.
 */
package ad.model;

public enum AdErrorCode {
    NOT_READY(1),
    NOT_LOADED(2),
    INVALID_TARGET(3),
    INVALID_CONTAINER(4),
    NO_AD(5),
    INVALIDATED(6),
    NO_ACTIVITY(7),
    UNSUPPORTED(8),
    UNSUPPORTED_FORMAT(9),
    DISABLED(10),
    NOT_ALLOWED(11),
    TOO_FREQUENT(12),
    NO_CONFIG(13),
    NO_FILL(14),
    EMPTY_KEY(15);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
