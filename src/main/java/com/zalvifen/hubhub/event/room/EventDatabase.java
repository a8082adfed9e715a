package com.zalvifen.hubhub.event.room;

import app.db.c0_2;
import model.EventDao;

// Stored analytics events (EventEntry) and timed keys (TimedKey).
public abstract class EventDatabase extends c0_2 {

    public static final EventDatabaseLazy instance = new EventDatabaseLazy();

    public abstract EventDao eventDao();
}
