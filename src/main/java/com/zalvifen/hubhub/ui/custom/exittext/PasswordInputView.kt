/*
 * Wraps a single-line text field with password input type in a frame and reports each finished
 * edit through an optional callback.
 */
package com.zalvifen.hubhub.ui.custom.exittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

class PasswordInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    @JvmField
    val editText = AppCompatEditText(context)

    @JvmField
    var isPasswordVisible = false

    @JvmField
    val toggleView = AppCompatImageView(context)

    /**
     * Receives the field's Editable, and any value it returns is ignored.
     */
    var doAfterTextChanged: ((Editable?) -> Any?)? = null

    val inputView: AppCompatEditText
        get() = editText

    init {
        // The text class with the password variation hides the typed characters.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.isSingleLine = true
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Called after every edit; when no callback is set, edits are not reported.
                doAfterTextChanged?.invoke(s)
            }
        })
    }

    /**
     * Gives empty text instead of null when the field's text is null.
     */
    fun getPasswordText(): String = editText.text?.toString() ?: ""
}
