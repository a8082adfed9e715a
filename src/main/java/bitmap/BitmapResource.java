/*
 * Wraps a Bitmap as an engine Resource whose get returns that bitmap; the BitmapPool given with it
 * is kept in a public field.
 */
package bitmap;

import android.graphics.Bitmap;
import engine.Resource;
import pool.BitmapPool;

public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Object get() {
        return this.bitmap;
    }
}
