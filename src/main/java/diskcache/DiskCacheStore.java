/*
 * Disk cache contract: a key's file, or storing through a writer.
 */
package diskcache;

import engine.CacheWriter;
import load.CacheKey;

import java.io.File;

public interface DiskCacheStore {
    File get(CacheKey key);

    void put(CacheKey key, CacheWriter writer);
}
