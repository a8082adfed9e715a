/*
 * Maps an integer kind to one behaviour applied to a single untyped argument. Each branch casts p1
 * to the type it needs, so a mismatched argument raises ClassCastException. Kind 0 makes a kotlinx
 * Json builder lenient. Kind 1 decrypts one string field of a JSONObject with TextCipher and
 * CipherKeys.KEY, parses the plain text as JSON and collects array entries through
 * ArrayItemHandler(0). Kind 2 hands a string to ValueStore to save in the background. Kinds 3 to 6
 * only check the argument's type, and any other kind returns the string it was given.
 */
package app.settings2

import android.content.Intent
import app.crypto.TextCipher
import app.events.UiEvent
import app.json.ArrayItemHandler
import app.keys.CipherKeys
import app.store.ValueStore
import strings.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject

// Runs one of several callbacks, selected by kind.
class KindHandler(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as JsonBuilder
                // Unknown keys in the input are skipped instead of failing decoding, and
                // coerceInputValues replaces nulls or unknown enum values for non-nullable
                // properties with their defaults.
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
                Unit
            }
            1 -> {
                val json = p1 as JSONObject
                val encoded = json.optString(StringDecoder.decode(""))
                val key = CipherKeys.KEY
                val data = TextCipher.decode(encoded ?: "")
                val text = TextCipher.decrypt(data, key.toByteArray(Charsets.UTF_8))
                StringDecoder.decode("")
                StringDecoder.decode("")
                // Throws JSONException when the decrypted text is not a JSON object; nothing here
                // catches it, so the exception reaches the caller.
                val root = JSONObject(text)
                val name = StringDecoder.decode("")
                // The result is null when the named array is absent and an empty list when the
                // array exists but has no entries.
                var list: ArrayList<Any>? = null
                val reader = ArrayItemHandler(0)
                val array = root.optJSONArray(name)
                if (array != null) {
                    list = ArrayList()
                    val length = array.length()
                    for (i in 0 until length) {
                        // Entries for which the reader returns null are dropped, so the list can
                        // be shorter than the array.
                        val item = reader.invoke(array, i)
                        if (item != null) {
                            list.add(item)
                        }
                    }
                }
                list
            }
            2 -> {
                val text = p1 as String
                val store = ValueStore.instance
                // launch returns at once, so this branch returns Unit before the save has run.
                store.scope.launch {
                    store.save(text)
                }
                Unit
            }
            3 -> {
                p1 as Intent
                Unit
            }
            4 -> {
                p1 as Int
                Unit
            }
            5 -> {
                p1 as Float
                Unit
            }
            6 -> {
                p1 as UiEvent
                Unit
            }
            else -> {
                val line = p1 as String
                line
            }
        }
    }
}
