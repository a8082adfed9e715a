/*
 * Has the shape of an emoji input helper but alters nothing: both wrap methods return their input,
 * and neither reads enabled. @JvmField generates no setter, so setEnabled doesn't clash with one.
 */
package textinput

import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

// No emoji library in this build: input passes through unchanged.
class EmojiInputDelegate(@JvmField val editText: EditText) {
    @JvmField
    var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun wrapInputConnection(connection: InputConnection, info: EditorInfo?): InputConnection = connection

    fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener
}
