/*
 * A stateless singleton created when the class loads.
 */
package cache;

public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }
}
