package com.privevan.trashbin

// Told what the bin did; every method may be left out.
interface TrashBinListener {
    fun onMovedToBin(files: List<TrashBinFile>) {}

    fun onRestored(files: List<TrashBinFile>) {}

    fun onDeletedPermanently(files: List<TrashBinFile>) {}

    fun onPurged(files: List<TrashBinFile>) {}
}
