/*
 * Holds the index as an in-memory list that read loads from the config's metadata file and save
 * writes back to it; TrashBin changes it with put and remove and then saves.
 */
package com.privevan.trashbin

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

// The bin's index, kept as one JSON file next to the stored copies.
class TrashBinMetadata(val version: Int, private val items: MutableList<TrashBinFile>) {

    val files: List<TrashBinFile>
        get() = ArrayList(items)

    fun find(fileName: String): TrashBinFile? = items.firstOrNull { it.fileName == fileName }

    /**
     * Removing first keeps at most one entry per fileName; the new one goes to the end.
     */
    fun put(file: TrashBinFile) {
        remove(file.fileName)
        items.add(file)
    }

    fun remove(fileName: String): Boolean = items.removeAll { it.fileName == fileName }

    fun save(config: TrashBinConfig) {
        val array = JSONArray()
        items.forEach { array.put(it.toJson()) }
        val json = JSONObject()
        json.put(KEY_VERSION, version)
        json.put(KEY_FILES, array)
        val target = config.metadataFile
        target.parentFile?.mkdirs()
        // Writing a temp file and then renaming it means a failed write never replaces the old
        // index. If the rename fails, the old file is deleted and the rename is tried again.
        val temp = File(target.path + ".tmp")
        temp.writeText(json.toString())
        if (!temp.renameTo(target)) {
            target.delete()
            temp.renameTo(target)
        }
    }

    companion object {
        private const val KEY_VERSION = "version"
        private const val KEY_FILES = "files"

        fun read(config: TrashBinConfig): TrashBinMetadata {
            val items = ArrayList<TrashBinFile>()
            val source = config.metadataFile
            // A missing or unparsable file gives an empty index; entries that fromJson rejects are
            // skipped.
            if (source.isFile) {
                try {
                    val array = JSONObject(source.readText()).optJSONArray(KEY_FILES)
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            array.optJSONObject(i)?.let { TrashBinFile.fromJson(it) }?.let { items.add(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The version comes from the config, not from the file.
            return TrashBinMetadata(config.metadataVersion, items)
        }
    }
}
