/*
 * Each typed getter and each editor put adds a two-character type prefix to the key before passing
 * it to the wrapped preferences. getAll strips the prefix, and contains and remove cover all six.
 * Listeners register on the wrapped preferences directly, so their callbacks see the prefixed
 * keys.
 */
package app.settings2

import android.content.SharedPreferences

// Keeps values of different types apart under one key (hidden keys are all ""), so a read never meets a value
// of another type: each type stores under its own prefixed key in the given preferences.
class TypedPreferences(private val delegate: SharedPreferences) : SharedPreferences {

    /**
     * Strips the prefix from every prefixed key and leaves other keys as they are. If "s:name" and
     * "i:name" both exist, they map to the same key "name" and only one value survives.
     */
    override fun getAll(): MutableMap<String, *> =
        delegate.all.mapKeys { (k, _) -> if (PREFIXES.any { k.startsWith(it) }) k.substring(2) else k }.toMutableMap()

    /**
     * getString("theme") reads "s:theme". A null key becomes "s:null", through Kotlin string
     * templates.
     */
    override fun getString(key: String?, defValue: String?): String? = delegate.getString("s:$key", defValue)

    /**
     * String sets use "t:", keeping them apart from plain strings under "s:".
     */
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        delegate.getStringSet("t:$key", defValues)

    override fun getInt(key: String?, defValue: Int): Int = delegate.getInt("i:$key", defValue)

    override fun getLong(key: String?, defValue: Long): Long = delegate.getLong("l:$key", defValue)

    override fun getFloat(key: String?, defValue: Float): Float = delegate.getFloat("f:$key", defValue)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = delegate.getBoolean("b:$key", defValue)

    /**
     * True if a value of any of the six types exists under the key.
     */
    override fun contains(key: String?): Boolean = PREFIXES.any { delegate.contains(it + key) }

    /**
     * Edits go through the wrapper, so each put gets the same prefix its getter reads.
     */
    override fun edit(): SharedPreferences.Editor = Editor(delegate.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        delegate.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        delegate.unregisterOnSharedPreferenceChangeListener(listener)

    private class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String?, value: String?) = apply { editor.putString("s:$key", value) }
        override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { editor.putStringSet("t:$key", values) }
        override fun putInt(key: String?, value: Int) = apply { editor.putInt("i:$key", value) }
        override fun putLong(key: String?, value: Long) = apply { editor.putLong("l:$key", value) }
        override fun putFloat(key: String?, value: Float) = apply { editor.putFloat("f:$key", value) }
        override fun putBoolean(key: String?, value: Boolean) = apply { editor.putBoolean("b:$key", value) }
        // Removes the key under all six prefixes at once, whatever type was stored.
        override fun remove(key: String?) = apply { PREFIXES.forEach { editor.remove(it + key) } }
        // Clears the whole wrapped file, including keys written without a prefix.
        override fun clear() = apply { editor.clear() }
        // commit writes at once and returns whether it succeeded. apply returns right away and
        // writes in the background.
        override fun commit(): Boolean = editor.commit()
        override fun apply() = editor.apply()
    }

    companion object {
        /**
         * Every prefix is two characters long, which getAll's substring(2) depends on.
         */
        private val PREFIXES = arrayOf("s:", "t:", "i:", "l:", "f:", "b:")
    }
}
