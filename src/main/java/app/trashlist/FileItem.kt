package app.trashlist

import com.privevan.trashbin.TrashBinFile

// A row of the recycle bin: the bin entry and whether it is selected.
class FileItem(@JvmField val file: TrashBinFile) {
    @JvmField
    var selected: Boolean = false

    val trashFile: TrashBinFile
        get() = file
}
