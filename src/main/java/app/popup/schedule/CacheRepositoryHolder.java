/*
 * Holds one CacheRepository, created at class initialization and shared as INSTANCE.
 */
package app.popup.schedule;

public abstract class CacheRepositoryHolder {
    public static final CacheRepository INSTANCE = new CacheRepository();
}
