package com.privevan.trashbin

import org.json.JSONObject
import java.io.File

// One item of the bin: its name inside the bin folder, where it came from, its size and
// when it was moved (epoch seconds; null until moveToBin stamps it).
data class TrashBinFile(
    val fileName: String,
    val isFolder: Boolean,
    val path: String,
    val sizeBytes: Long,
    val deleteTime: Long?,
) {
    fun getDeletedPath(config: TrashBinConfig): String =
        File(config.trashBinFilesDirectory, fileName).path

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(KEY_NAME, fileName)
        json.put(KEY_FOLDER, isFolder)
        json.put(KEY_PATH, path)
        json.put(KEY_SIZE, sizeBytes)
        if (deleteTime != null) json.put(KEY_TIME, deleteTime)
        return json
    }

    companion object {
        private const val KEY_NAME = "fileName"
        private const val KEY_FOLDER = "isFolder"
        private const val KEY_PATH = "path"
        private const val KEY_SIZE = "size"
        private const val KEY_TIME = "deleteTime"

        fun fromJson(json: JSONObject): TrashBinFile? {
            val name = json.optString(KEY_NAME)
            val path = json.optString(KEY_PATH)
            if (name.isEmpty() || path.isEmpty()) return null
            return TrashBinFile(
                name,
                json.optBoolean(KEY_FOLDER, false),
                path,
                json.optLong(KEY_SIZE, 0L),
                if (json.has(KEY_TIME)) json.optLong(KEY_TIME) else null
            )
        }
    }
}
