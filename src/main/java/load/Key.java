/*
 * Feeds its identity into a MessageDigest that builds a disk-cache key.
 */
package load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
