/*
 * Like DataEncoder, plus a method that returns an encode strategy as an int.
 */
package load;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(Options options);

    boolean encode(Object data, File file, Options options);
}
