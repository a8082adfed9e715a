package app.filewatch

import app.observer.FileObserverEvent
import app.strings.MeEventPoster
import java.io.File
import java.util.Stack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A [Runnable] that walks the directory tree below [StorageScanner.externalStorageDir] and attaches
 * a [FileObserverEvent] to every directory it visits. Subdirectories whose name starts with a given
 * prefix, or that lie under an excluded directory, are not descended into.
 * Ensures only one scan runs at a time using [StorageScanner.running].
 */
class DirectoryScanJob(private val watcher: StorageScanner) : Runnable, (CoroutineScope, Continuation<Any?>) -> Any? {

    constructor(watcher: StorageScanner, completion: Continuation<*>?) : this(watcher)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = run()

    override fun run() {
        val alreadyRunning = watcher.running.getAndSet(true)
        MeEventPoster.decode("")
        if (alreadyRunning) {
            MeEventPoster.decode("")
            return
        }

        MeEventPoster.decode("")
        val observers = watcher.results
        observers.forEach(FileObserverEvent::stopWatching)
        observers.clear()

        val directoryStack = Stack<String>().apply {
            push(StorageScanner.externalStorageDir)
        }

        while (directoryStack.isNotEmpty()) {
            val currentDir = directoryStack.pop()
            val observer = FileObserverEvent(currentDir, watcher.forwarder)
            observer.startWatching()
            observers.add(observer)

            val files = File(currentDir).listFiles() ?: continue
            for (file in files) {
                val isEligible = file.isDirectory &&
                        !file.name.startsWith(MeEventPoster.decode("")) &&
                        !file.startsWith(File(MeEventPoster.decode("")))
                if (isEligible) {
                    directoryStack.push(file.absolutePath)
                }
            }
        }

        watcher.running.set(false)
        MeEventPoster.decode("")
        MeEventPoster.decode("")
        observers.size
    }
}
