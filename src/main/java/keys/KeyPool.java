/*
 * Hands out a new PoolKey on each get call; kind is only stored.
 */
package keys;

import pool.PoolKey;

public final class KeyPool {
    public final int kind;

    public KeyPool(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return new PoolKey();
    }
}
