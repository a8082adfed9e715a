/*
 * Attaches an EmojiInputDelegate to an edit text and keeps it.
 */
package emoji

import android.widget.EditText
import textinput.EmojiInputDelegate

class EmojiEditSupport(editText: EditText) {
    @JvmField
    val impl: Any = EmojiInputDelegate(editText)
}
