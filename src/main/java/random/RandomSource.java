/*
 * One shared java.util.Random instance for the whole process.
 */
package random;

import java.util.Random;

public final class RandomSource {
    public static final Random shared = new Random();

    private RandomSource() {
    }
}
