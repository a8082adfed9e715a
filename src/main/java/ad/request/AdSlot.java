/*
 * A fixed record of a native ad's format, an int and the ad object; getLayout returns that same
 * int as size.
 */
package ad.request;

import ad.model.AdFormat;

public final class AdSlot {
    public final AdFormat format;
    public final int size;
    public final Object adObject;

    public AdSlot(AdFormat format, int size, Object adObject) {
        this.format = format;
        this.size = size;
        this.adObject = adObject;
    }

    public final int getLayout() {
        return this.size;
    }
}
