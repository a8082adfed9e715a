/*
 * Keeps one MutableSharedFlow per string key in a concurrent map and lets callers emit to it or
 * collect from it. The many save, observe and collect names all lead to flowOf, and flows,
 * observers and cache are the same map. A sticky flow replays its latest value to new collectors.
 * Every flow buffers 16 extra values and drops the oldest when full, so emit never suspends.
 */
package app.fileops

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

object FileRepository {
    @JvmField
    val instance: FileRepository = this

    @JvmField
    val directory: FileRepository = this

    @JvmField
    val flows = ConcurrentHashMap<String, MutableSharedFlow<Any?>>()

    @JvmField
    val observers = flows

    @JvmField
    val cache = flows

    fun flowOf(key: String, sticky: Boolean): MutableSharedFlow<Any?> =
        flows.getOrPut(key) { MutableSharedFlow(if (sticky) 1 else 0, 16, BufferOverflow.DROP_OLDEST) }

    suspend fun save(key: String, sticky: Boolean, value: Any?) {
        flowOf(key, sticky).emit(value)
    }

    suspend fun saveFile(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun put(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun putValue(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun saveSetting(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun setFlag(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun updateFlag(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)
    suspend fun update(key: String, sticky: Boolean, value: Any?) = save(key, sticky, value)

    fun observe(key: String, sticky: Boolean): Flow<Any?> = flowOf(key, sticky)
    // its reader takes the bottom tab's number; keys may coincide, so a value of another kind reads as null, the reader's default
    fun observeFile(key: String, sticky: Boolean): Flow<Any?> = observe(key, sticky).map { it as? Int }
    fun readByCatalog(key: String, sticky: Boolean): Flow<Any?> = observe(key, sticky)

    /**
     * Asks flowOf for a sticky flow, so collecting a key first makes it replay its last value even
     * if savers pass false. This never returns normally, because a shared flow does not complete;
     * it ends only when its coroutine is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(key: String, handler: Any?) {
        // A FlowCollector is used as it is and a one-argument function is wrapped. Anything else
        // collects and ignores every value.
        val collector: FlowCollector<Any?> = when (handler) {
            is FlowCollector<*> -> handler as FlowCollector<Any?>
            is Function1<*, *> -> FlowCollector { (handler as Function1<Any?, Any?>).invoke(it) }
            else -> FlowCollector { }
        }
        // keys may coincide, so a value of another kind than the handler takes is passed over
        flowOf(key, true).collect {
            // Catching both exceptions keeps the collection running for later values after one
            // value fails in the handler.
            try {
                collector.emit(it)
            } catch (e: ClassCastException) {
            } catch (e: NullPointerException) {
            }
        }
    }

    suspend fun fetchFile(key: String, handler: Any?) = collect(key, handler)
    suspend fun fetchPassword(key: String, handler: Any?) = collect(key, handler)
    suspend fun observeSetting(key: String, handler: Any?) = collect(key, handler)
}
