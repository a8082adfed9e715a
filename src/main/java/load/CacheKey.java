/*
 * A Key subtype that adds no methods beyond updateDiskCacheKey.
 */
package load;

public interface CacheKey extends Key {
}
