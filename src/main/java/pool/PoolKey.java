/*
 * Value key matching bitmaps by width, height and config, so equal keys hash alike and find each
 * other in maps.
 */
package pool;

import android.graphics.Bitmap;
import java.util.Objects;

public final class PoolKey {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PoolKey)) {
            return false;
        }
        PoolKey other = (PoolKey) o;
        // Config is compared by reference, which is enough for enum constants; a null config
        // equals only null.
        return this.width == other.width && this.height == other.height && this.config == other.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.width, this.height, this.config);
    }

    @Override
    public String toString() {
        return "[" + this.width + "x" + this.height + "], " + this.config;
    }
}
