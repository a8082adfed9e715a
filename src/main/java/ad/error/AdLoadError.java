/*
 * The AdError2 type InterstitialAdLoader hands on when a load fails; it adds no fields.
 */
package ad.error;

public final class AdLoadError extends AdError2 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
