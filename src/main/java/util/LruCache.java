/*
 * Cache bounded by entry count, whose access-ordered map moves each key read or written to the
 * end; put evicts from the front, and both methods lock the instance.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return this.cache.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = this.cache.put(key, value);
        // With maxSize 2, putting a and b, reading a and then putting c evicts b; a maxSize of 0
        // empties the map after every put.
        while (this.cache.size() > this.maxSize) {
            Map.Entry<Object, Object> eldest = this.cache.entrySet().iterator().next();
            this.cache.remove(eldest.getKey());
        }
        return old;
    }
}
