/*
 * Wraps a ByteString array and is built only through of(); the array is kept as given.
 */
package select;

import buffer.ByteString;

public final class ByteOptions {
    public final ByteString[] byteStrings;

    private ByteOptions(ByteString[] byteStrings) {
        this.byteStrings = byteStrings;
    }

    public static ByteOptions of(ByteString[] byteStrings) {
        return new ByteOptions(byteStrings);
    }
}
