/*
 * Holds PreloadSession objects in one static ConcurrentHashMap, where a null key or value throws.
 */
package store;

import java.util.concurrent.ConcurrentHashMap;

// Preload sessions by key.
public final class PreloaderRegistry {
    public static final ConcurrentHashMap<String, PreloadSession> instances = new ConcurrentHashMap<>();

    private PreloaderRegistry() {
    }
}
