/*
 * Immutable width and height pair; the constructor takes width first and height second, the
 * opposite of the field order.
 */
package app.ads;

import strings.StringDecoder;

public final class Dimensions {
    public final int height;
    public final int width;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
