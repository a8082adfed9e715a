/*
 * Lazily builds the popup database through StartupInitializer on first use. Every helper here
 * calls getValue first, so calling any of them forces creation.
 */
package com.zalvifen.hubhub.popup.room;

import ad.listener.StartupInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;

// HubDB.instance: the lazily built database, also usable directly.
public final class HubDBLazy implements Lazy<HubDB> {
    private final Lazy<Object> lazy = LazyKt.lazy(new StartupInitializer(12));

    @Override
    public HubDB getValue() {
        // Throws ClassCastException if the initializer yields something other than a HubDB.
        return (HubDB) lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public CoroutineScope getScope() {
        return getValue().scope;
    }

    public void deleteBeforeTodayEvents() {
        getValue().deleteBeforeTodayEvents();
    }

    public void recordShown(int type, int variant) {
        getValue().recordShown(type, variant);
    }
}
