/*
 * Passes a string to StringDecoder.decode and returns its result unchanged.
 */
package app.strings;

import strings.StringDecoder;

public final class MeEventPoster {
    private MeEventPoster() {
    }

    public static String decode(String value) {
        return StringDecoder.decode(value);
    }
}
