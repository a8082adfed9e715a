/*
 * A process-wide foreground flag kept by a lifecycle observer.
 */
package handlers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

// Follows whether the app is in the foreground.
object AppStateMonitor : DefaultLifecycleObserver {
    @Volatile
    @JvmStatic
    var isForeground = false
    private var started = false

    @JvmStatic
    fun start() {
        // The guard registers the observer once; addObserver must be called on the main thread.
        if (started) return
        started = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * ProcessLifecycleOwner sends onStart when the first activity starts and sends onStop a short
     * delay after the last one stops.
     */
    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
