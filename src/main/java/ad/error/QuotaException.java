/*
 * A runtime exception holding a code and a sub-code besides its message; the caller sets all
 * three, and getters read them back.
 */
package ad.error;

public final class QuotaException extends RuntimeException {
    public final int code;
    public final int subCode;

    public QuotaException(int code, String message, int subCode) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getSubCode() {
        return this.subCode;
    }
}
