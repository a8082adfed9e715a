/*
 * Wraps a Kotlin lazy whose StartupInitializer builds the event database on the first getValue
 * call, so eventDao() also forces that build.
 */
package com.zalvifen.hubhub.event.room;

import ad.listener.StartupInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.EventDao;

// EventDatabase.instance: the lazily built database, also usable directly.
public final class EventDatabaseLazy implements Lazy<EventDatabase> {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build the database only
     * once.
     */
    private final Lazy<Object> lazy = LazyKt.lazy(new StartupInitializer(11));

    @Override
    public EventDatabase getValue() {
        return (EventDatabase) lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public EventDao eventDao() {
        return getValue().eventDao();
    }
}
