/*
 * Forwards its three suspend calls to the DAO returned by fileAboutDao(), which FileAboutDB_Impl
 * creates once and then reuses.
 */
package com.zalvifen.hubhub.db

import app.db.c0_2
import app.file.FileRecord

// Per-file details (FileRecord rows: pages, favourite, locked) by path.
abstract class FileAboutDB : c0_2() {

    abstract fun fileAboutDao(): FileAboutDao

    suspend fun queryByName(name: String): List<FileRecord> = fileAboutDao().queryByName(name)

    suspend fun saveRecord(record: FileRecord) = fileAboutDao().saveRecord(record)

    suspend fun loadFileRecords(): List<FileRecord> = fileAboutDao().loadFileRecords()
}
