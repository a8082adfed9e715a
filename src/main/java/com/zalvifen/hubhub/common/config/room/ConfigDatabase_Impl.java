/*
 * Declares one StringPair table keyed by first and hands out one ConfigDao, created under a lock
 * on first use; the volatile field lets later calls read it without locking.
 */
package com.zalvifen.hubhub.common.config.room;

public final class ConfigDatabase_Impl extends ConfigDatabase {
    private volatile ConfigDao _configDao;

    @Override
    protected String[] tables() {
        return new String[]{"StringPair"};
    }

    @Override
    protected String[] schema() {
        return new String[]{"CREATE TABLE IF NOT EXISTS `StringPair` (`first` TEXT NOT NULL, `second` TEXT NOT NULL, PRIMARY KEY(`first`))"};
    }

    @Override
    public ConfigDao configDao() {
        if (_configDao != null) {
            return _configDao;
        }
        synchronized (this) {
            if (_configDao == null) {
                _configDao = new ConfigDao(this);
            }
            return _configDao;
        }
    }
}
