/*
 * Each public operation holds the instance lock and loads the index through getTrashBinMetadata,
 * which purges first. It then handles the given items one by one and ends in finish, which saves
 * and notifies only when something changed. Items whose move or delete fails are left out of the
 * returned list and keep their index state. The lock covers one TrashBin object only.
 */
package com.privevan.trashbin

import android.content.Context
import android.os.Handler
import java.io.File
import java.util.concurrent.TimeUnit

// The recycle bin: the caller's mover does the file work (original path -> stored path on the
// way in, the reverse on restore); the bin keeps the index and purges what has outlived the config.
class TrashBin(
    val context: Context,
    createFolders: Boolean,
    val trashConfig: TrashBinConfig,
    private val listener: TrashBinListener?,
    private val handler: Handler?,
) {

    /**
     * With createFolders false, moveToBin still makes the files folder later.
     */
    init {
        if (createFolders) {
            File(trashConfig.trashBinFilesDirectory).mkdirs()
        }
    }

    /**
     * Reads the index from disk on every call. When the purge drops anything, the index is saved
     * and onPurged fires even if the caller asked for no notification.
     */
    @Synchronized
    fun getTrashBinMetadata(): TrashBinMetadata {
        val metadata = TrashBinMetadata.read(trashConfig)
        val purged = purge(metadata)
        if (purged.isNotEmpty()) {
            metadata.save(trashConfig)
            dispatch { it.onPurged(purged) }
        }
        return metadata
    }

    @Synchronized
    fun moveToBin(
        files: List<TrashBinFile>,
        notify: Boolean,
        mover: (String, String) -> Boolean,
    ): List<TrashBinFile> {
        // Purging runs before the new items are added, so they count against the limits only at
        // the next load.
        val metadata = getTrashBinMetadata()
        File(trashConfig.trashBinFilesDirectory).mkdirs()
        val now = nowSeconds()
        val moved = ArrayList<TrashBinFile>()
        for (file in files) {
            // An item that already has a deleteTime keeps it, so its retention period is not
            // restarted.
            val entry = if (file.deleteTime == null) file.copy(deleteTime = now) else file
            if (tryMove(mover, entry.path, entry.getDeletedPath(trashConfig))) {
                // put replaces any entry with the same fileName, since both would share one stored
                // path.
                metadata.put(entry)
                moved.add(entry)
            }
        }
        finish(metadata, moved, notify) { l, list -> l.onMovedToBin(list) }
        return moved
    }

    @Synchronized
    fun restore(
        files: List<TrashBinFile>,
        notify: Boolean,
        mover: (String, String) -> Boolean,
    ): List<TrashBinFile> {
        val metadata = getTrashBinMetadata()
        val restored = ArrayList<TrashBinFile>()
        for (file in files) {
            // The indexed entry wins over the caller's copy, so the original path saved at move
            // time is used.
            val entry = metadata.find(file.fileName) ?: file
            File(entry.path).parentFile?.mkdirs()
            if (tryMove(mover, entry.getDeletedPath(trashConfig), entry.path)) {
                metadata.remove(entry.fileName)
                restored.add(entry)
            }
        }
        finish(metadata, restored, notify) { l, list -> l.onRestored(list) }
        return restored
    }

    @Synchronized
    fun deletePermanently(
        files: List<TrashBinFile>,
        callback: (String) -> Unit,
        notify: Boolean,
    ): List<TrashBinFile> {
        val metadata = getTrashBinMetadata()
        val deleted = ArrayList<TrashBinFile>()
        for (file in files) {
            val stored = File(file.getDeletedPath(trashConfig))
            // A stored copy that is already gone still counts as deleted, so stale index entries
            // can be cleared.
            if (!stored.exists() || stored.deleteRecursively()) {
                metadata.remove(file.fileName)
                deleted.add(file)
                callback(stored.path)
            }
        }
        finish(metadata, deleted, notify) { l, list -> l.onDeletedPermanently(list) }
        return deleted
    }

    private fun finish(
        metadata: TrashBinMetadata,
        changed: List<TrashBinFile>,
        notify: Boolean,
        event: (TrashBinListener, List<TrashBinFile>) -> Unit,
    ) {
        if (changed.isEmpty()) return
        metadata.save(trashConfig)
        if (notify) dispatch { event(it, changed) }
    }

    // Drops expired entries, entries over the limits (oldest first) and, if asked, entries
    // whose stored copy is gone; deletes the stored copies of what it drops.
    private fun purge(metadata: TrashBinMetadata): List<TrashBinFile> {
        val dropped = ArrayList<TrashBinFile>()
        val now = nowSeconds()
        val retention = TimeUnit.DAYS.toSeconds(trashConfig.retentionDays.toLong())
        // Sorted newest first, with a null deleteTime treated as 0, so the limit trimming below
        // removes from the oldest end.
        val kept = metadata.files.sortedByDescending { it.deleteTime ?: 0L }.toMutableList()
        val iterator = kept.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            // With retentionDays 30 the limit is 2,592,000 seconds; with retentionDays 0, every
            // entry whose deleteTime is not in the future expires.
            val expired = trashConfig.purgeExpiredOnLoad && trashConfig.retentionDays >= 0 &&
                now - (file.deleteTime ?: 0L) >= retention
            val missing = trashConfig.dropMissingOnLoad && !File(file.getDeletedPath(trashConfig)).exists()
            if (expired || missing) {
                iterator.remove()
                dropped.add(file)
            }
        }
        if (trashConfig.maxFileCount >= 0) {
            while (kept.size > trashConfig.maxFileCount) dropped.add(kept.removeAt(kept.size - 1))
        }
        if (trashConfig.maxTotalSize >= 0L) {
            // Sizes newest first 5, 4, 3 with maxTotalSize 8: dropping 3 leaves 9, dropping 4
            // leaves 5, which fits.
            while (kept.isNotEmpty() && kept.sumOf { it.sizeBytes } > trashConfig.maxTotalSize) {
                dropped.add(kept.removeAt(kept.size - 1))
            }
        }
        for (file in dropped) {
            File(file.getDeletedPath(trashConfig)).deleteRecursively()
            metadata.remove(file.fileName)
        }
        return dropped
    }

    private fun tryMove(mover: (String, String) -> Boolean, from: String, to: String): Boolean =
        try {
            mover(from, to)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    private fun dispatch(event: (TrashBinListener) -> Unit) {
        val target = listener ?: return
        // With a handler, the listener runs later, after the lock is released, and receives the
        // same list that was returned.
        if (handler != null) handler.post { event(target) } else event(target)
    }

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000L
}
