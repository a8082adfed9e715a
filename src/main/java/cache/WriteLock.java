/*
 * Pairs a ReentrantLock with a public interestedThreads counter; neither is managed here.
 */
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
