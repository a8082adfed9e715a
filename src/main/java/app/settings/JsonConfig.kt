/*
 * Parses a flat JSON object and writes each non-blank value into a RequestParams entry named by
 * its key, passing it through decode first when decodeValues is set. The raw text is kept in json
 * only after every key has been written.
 */
package app.settings

import app.pair.RequestParams
import strings.StringDecoder
import org.json.JSONObject

/**
 * JSON 配置源实现
 */
class JsonConfig {

    var json: String = ""
    var sourceName: String = ""
    var decodeValues = false
    var isDebug = false
    var key: String
        get() = sourceName
        set(value) { sourceName = value }
    val value: String
        get() = json
    val decodeDefault: Boolean
        get() = decodeValues

    fun apply(content: String) = load(content)

    fun update(content: String) = load(content)

    fun load(content: String) {
        // Any exception stops the loop and is only printed: entries written before it stay, and
        // json keeps its previous content.
        try {
            JSONObject(content).let { json ->
                json.keys().forEach { key ->
                    json.getString(key)?.takeIf { it.isNotBlank() }?.let { value ->
                        val config = if (decodeValues) decode(value) else value

                        var entry by RequestParams(key, "")
                        entry = config
                    }
                }
            }

            json = content
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    companion object {

        @JvmField
        val instance = JsonConfig()

        @JvmField
        val logger: Companion = this

        @JvmStatic
        fun readValue(value: RequestParams): String {
            val stored: String by value
            return stored
        }

        /**
         * Replaces each occurrence of one StringDecoder result with another; load applies it when
         * decodeValues is set.
         */
        @JvmStatic
        fun decode(ac: String) = ac
            .replace(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
