/*
 * Concrete event database that declares the EventEntry and TimedKey tables with their create
 * statements and hands out one shared EventDao per instance.
 */
package com.zalvifen.hubhub.event.room;

import model.EventDao;

public final class EventDatabase_Impl extends EventDatabase {
    private volatile EventDao _eventDao;

    @Override
    protected String[] tables() {
        return new String[]{"EventEntry", "TimedKey"};
    }

    @Override
    protected String[] schema() {
        // In EventEntry only network, currency, precision and adSource may be null, and both
        // tables use autoincrementing integer keys.
        return new String[]{
                "CREATE TABLE IF NOT EXISTS `EventEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `screen` TEXT NOT NULL, `payload` TEXT NOT NULL, `revenue` REAL NOT NULL, `network` TEXT, `currency` TEXT, `precision` TEXT, `adSource` TEXT)",
                "CREATE TABLE IF NOT EXISTS `TimedKey` (`offset` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)"
        };
    }

    @Override
    public EventDao eventDao() {
        if (_eventDao != null) {
            return _eventDao;
        }
        // The volatile field lets later calls skip the lock, and the second null check under the
        // lock stops two threads from each creating a DAO.
        synchronized (this) {
            if (_eventDao == null) {
                _eventDao = new EventDao(this);
            }
            return _eventDao;
        }
    }
}
