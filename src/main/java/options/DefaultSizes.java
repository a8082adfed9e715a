/*
 * Holds a static list of the sizes 10, 20, 30, 40 and 50; the decoded string is discarded.
 */
package options;


import java.util.ArrayList;

import strings.StringDecoder;
import kotlin.collections.CollectionsKt;

public abstract class DefaultSizes {
    public static final ArrayList sizes;

    static {
        StringDecoder.decode("w8XX");
        sizes = CollectionsKt.arrayListOf(new Integer[]{10, 20, 30, 40, 50});
    }
}
