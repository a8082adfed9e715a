/*
 * Builds synchronized pools of DigestContainer objects: acquire() takes a pooled one or makes a
 * new one through create(), and release() hands it back while room remains.
 */
package pools;

import androidx.core.util.Pools;
import cache.DigestContainer;
import sync.Pool;

public final class PoolFactory {
    public final Object owner;
    public final int kind;

    public PoolFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        try {
            return new DigestContainer(java.security.MessageDigest.getInstance("SHA-256"));
        } catch (java.security.NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this rethrows the checked exception
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    public Pool newPool(int size) {
        final Pools.SynchronizedPool<Object> pool = new Pools.SynchronizedPool<>(size);
        return new Pool() {
            @Override
            public Object acquire() {
                Object instance = pool.acquire();
                // Callers never get null: an empty pool yields a fresh container, so size limits
                // only the retained instances, not the live ones.
                return instance != null ? instance : PoolFactory.this.create();
            }

            @Override
            public boolean release(Object instance) {
                // Returns false when the pool is full, leaving the instance to be discarded;
                // releasing an instance already in the pool throws.
                return pool.release(instance);
            }
        };
    }
}
