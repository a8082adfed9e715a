package network

import analytics.AnalyticsEvent
import app.fetch.PopupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class RequestClient {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun request(
        url: String,
        method: AnalyticsEvent,
        flag: Boolean,
        keySource: LinkedHashMap<String, Any>?,
        attrs: LinkedHashMap<String, Any>?,
        block: PopupItem?
    ) {
        val body = JSONObject()
        keySource?.forEach { (key, value) -> body.put(key, value) }
        attrs?.forEach { (key, value) -> body.put(key, value) }
        if (block != null) body.put(method.name, block.toString())
        scope.launch {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            }
        }
    }

    object Shared {
        val instance = RequestClient()
    }

    companion object {
        val shared = Shared
    }
}
