/*
 * Declares the FileRecord table, keyed by a non-null path with every other column nullable, and
 * hands out one FileAboutDao created under a lock on first use.
 */
package com.zalvifen.hubhub.db;

public final class FileAboutDB_Impl extends FileAboutDB {
    private volatile FileAboutDao _fileAboutDao;

    @Override
    protected String[] tables() {
        return new String[]{"FileRecord"};
    }

    @Override
    protected String[] schema() {
        // favorite and locked hold 0 or 1, as FileAboutDao writes them.
        return new String[]{"CREATE TABLE IF NOT EXISTS `FileRecord` (`name` TEXT, `path` TEXT NOT NULL, `size` INTEGER, `pageCount` INTEGER, `favorite` INTEGER, `locked` INTEGER, PRIMARY KEY(`path`))"};
    }

    @Override
    public FileAboutDao fileAboutDao() {
        if (_fileAboutDao != null) {
            return _fileAboutDao;
        }
        synchronized (this) {
            if (_fileAboutDao == null) {
                _fileAboutDao = new FileAboutDao(this);
            }
            return _fileAboutDao;
        }
    }
}
