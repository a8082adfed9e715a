/*
 * Recycles WriteLock objects: obtain reuses a pooled lock or makes a new one, and offer returns a
 * lock while fewer than maxSize are held.
 */
package locks;

import cache.WriteLock;
import java.util.ArrayDeque;

public final class LockPool {
    public final int maxSize;
    public final ArrayDeque<WriteLock> pool = new ArrayDeque<>();

    public LockPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public WriteLock obtain() {
        synchronized (this.pool) {
            WriteLock lock = this.pool.poll();
            return lock != null ? lock : new WriteLock();
        }
    }

    public void offer(WriteLock lock) {
        synchronized (this.pool) {
            // Locks offered beyond maxSize are dropped, and with maxSize 0 nothing is ever pooled.
            if (this.pool.size() < this.maxSize) {
                this.pool.offer(lock);
            }
        }
    }
}
