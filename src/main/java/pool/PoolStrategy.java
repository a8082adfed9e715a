/*
 * A store of bitmaps, put and taken back by width, height and config, with log strings.
 */
package pool;

import android.graphics.Bitmap;

public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    Bitmap removeLast();
}
