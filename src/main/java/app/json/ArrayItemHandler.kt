package app.json

import org.json.JSONArray

// Reads one item of a JSON array, selected by kind.
class ArrayItemHandler(val kind: Int) : (JSONArray, Int) -> Any? {
    override fun invoke(array: JSONArray, index: Int): Any? = when (kind) {
        0 -> array.optJSONObject(index)
        else -> array.opt(index)
    }
}
