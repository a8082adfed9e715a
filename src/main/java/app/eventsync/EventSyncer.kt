/*
 * Uploads stored events in batches of up to BATCH_SIZE. Each batch goes as one JSON body together
 * with the tracker's identifiers. Rows are deleted by id only after a 2xx answer. The loop stops
 * at an empty batch, a failed post or a short batch, and the number of rows sent is the result.
 */
package app.eventsync

import app.ads.EventTracker
import app.db.EventEntry
import com.zalvifen.hubhub.event.room.EventDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import tasks.QueuedTask
import java.net.HttpURLConnection
import java.net.URL

// Uploads the stored events: reads a batch, POSTs it to the tracker's server URL, deletes what was sent.
class EventSyncer(private val tracker: EventTracker = EventTracker.instance) : QueuedTask {

    override suspend fun syncPendingEvents(): Any? = withContext(Dispatchers.IO) {
        val dao = EventDatabase.instance.eventDao()
        var sent = 0
        // Example: 250 stored rows give batches of 100, 100 and 50; the short last batch ends the
        // loop and 250 is returned. With exactly 200 rows, a third load comes back empty. A failed
        // post leaves its batch stored for the next run.
        while (true) {
            val batch = dao.loadBatch(BATCH_SIZE)
            if (batch.isEmpty()) break
            if (!post(batch)) break
            // Deleting only after a successful post means a failed upload loses nothing. A crash
            // between the post and this delete would send the same rows again.
            dao.deleteByIds(batch.map { it.id })
            sent += batch.size
            if (batch.size < BATCH_SIZE) break
        }
        sent
    }

    private fun post(batch: List<EventEntry>): Boolean {
        val events = JSONArray()
        for (entry in batch) {
            val item = JSONObject()
            item.put("id", entry.id)
            item.put("name", entry.name)
            item.put("category", entry.category)
            item.put("timestamp", entry.timestamp)
            item.put("screen", entry.screen)
            item.put("payload", entry.payload)
            // The ad fields are sent only for rows with a currency. JSONObject.put removes a key
            // whose value is null, so a null network, precision or adSource is left out.
            if (entry.currency != null) {
                item.put("revenue", entry.revenue)
                item.put("network", entry.network)
                item.put("currency", entry.currency)
                item.put("precision", entry.precision)
                item.put("adSource", entry.adSource)
            }
            events.put(item)
        }
        val body = JSONObject()
        // A tracker field that was never initialized reads as an empty string instead of throwing,
        // so the upload still goes out.
        body.put("appId", valueOrEmpty { tracker.appId })
        body.put("channel", valueOrEmpty { tracker.channel })
        body.put("session", valueOrEmpty { tracker.sessionId })
        body.put("apiKey", valueOrEmpty { tracker.apiKey })
        body.put("events", events)
        return try {
            val connection = URL(tracker.serverUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                // Only a 2xx status counts as delivered. Any other status, or an exception while
                // opening, writing or reading, ends as false.
                connection.responseCode in 200..299
            } finally {
                // Runs whether reading the status succeeds or throws, so the connection is
                // released either way.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private inline fun valueOrEmpty(read: () -> String): String = try {
        read()
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }

    companion object {
        const val BATCH_SIZE = 100
    }
}
