/*
 * A runtime exception carrying a numeric error code next to its message, both supplied by the
 * caller.
 */
package ad.error;

public class AdError2 extends RuntimeException {
    public final int code;

    public AdError2(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
