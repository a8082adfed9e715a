/*
 * Concrete popup database with the single SessionRecord table and one lazily created DAO shared
 * per instance.
 */
package com.zalvifen.hubhub.popup.room;

import app.data.CrashlyticsHelper;

public final class HubDB_Impl extends HubDB {
    private volatile CrashlyticsHelper _dao;

    @Override
    protected String[] tables() {
        return new String[]{"SessionRecord"};
    }

    @Override
    protected String[] schema() {
        // startTime is the autoincrementing primary key, so no two rows can share a start time.
        return new String[]{"CREATE TABLE IF NOT EXISTS `SessionRecord` (`startTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)"};
    }

    @Override
    public CrashlyticsHelper dao() {
        if (_dao != null) {
            return _dao;
        }
        // Double-checked locking on the volatile field creates the DAO only once.
        synchronized (this) {
            if (_dao == null) {
                _dao = new CrashlyticsHelper((androidx.room.RoomDatabase) this);
            }
            return _dao;
        }
    }
}
