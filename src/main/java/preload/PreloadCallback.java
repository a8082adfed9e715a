/*
 * Marker interface with no members, passed to Preloader.initCache.
 */
package preload;

public interface PreloadCallback {
}
