/*
 * Contract for setting up a cache from a context, config and callback.
 */
package preload;

import android.content.Context;

import config.PreloadConfig;

public interface Preloader {
    void initCache(Context context, PreloadConfig config, PreloadCallback callback);
}
