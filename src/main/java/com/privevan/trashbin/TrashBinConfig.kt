package com.privevan.trashbin

import java.io.File

// Where the bin lives and what it keeps: retention in days, size and count limits (-1 = none),
// the metadata version written to disk, whether entries whose stored copy is gone are dropped
// and whether expired entries are purged when the metadata loads.
class TrashBinConfig(
    val trashBinDirectory: String,
    val retentionDays: Int,
    val maxTotalSize: Long,
    val maxFileCount: Int,
    val metadataVersion: Int,
    val dropMissingOnLoad: Boolean,
    val purgeExpiredOnLoad: Boolean,
) {
    val trashBinFilesDirectory: String
        get() = File(trashBinDirectory, FILES_FOLDER).path

    val metadataFile: File
        get() = File(trashBinDirectory, METADATA_FILE)

    companion object {
        const val FILES_FOLDER = "files"
        const val METADATA_FILE = ".trashbin.json"
    }
}
