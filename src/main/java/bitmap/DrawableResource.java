/*
 * Wraps a Drawable as an engine Resource whose get returns that drawable; kind is stored as given.
 */
package bitmap;

import android.graphics.drawable.Drawable;
import engine.Resource;

public final class DrawableResource implements Resource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.drawable;
    }
}
