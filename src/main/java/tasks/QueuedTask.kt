package tasks

// Work that the tracker's queue consumer runs one at a time.
interface QueuedTask {
    suspend fun syncPendingEvents(): Any?
}
