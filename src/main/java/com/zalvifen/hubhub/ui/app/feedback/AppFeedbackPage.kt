/*
 * Feedback screen built in code: a title, a multi-line input and a send button sit in a padded
 * vertical column. Tapping send opens an app chooser with the message as body and the title string
 * as subject, then closes the page.
 */
package com.zalvifen.hubhub.ui.app.feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.zalvifen.hubhub.R

// The feedback page: the user writes a message and hands it to their mail app (no address is filled in).
class AppFeedbackPage : BaseActivity<AppFeedbackPage.FeedbackBinding>() {

    class FeedbackBinding(
        private val rootView: LinearLayout,
        val titleText: TextView,
        val messageInput: EditText,
        val sendButton: Button
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    override fun createBinding(): FeedbackBinding {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // Converts 16 dp to pixels, so at density 2.0 the padding is 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        val title = TextView(this)
        val input = EditText(this)
        input.minLines = 5
        val send = Button(this)
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return FeedbackBinding(root, title, input, send)
    }

    override fun initViews() {
        binding.titleText.setText(R.string.fi)
        binding.sendButton.setText(android.R.string.ok)
    }

    override fun initData() {}

    override fun initObservers() {
        binding.sendButton.setOnClickListener { send() }
    }

    override fun initActions() {}

    fun send() {
        val message = binding.messageInput.text?.toString().orEmpty()
        // A blank or whitespace-only message does nothing and leaves the page open.
        if (message.isBlank()) return
        // SENDTO with a bare mailto: URI limits the matching apps to those that handle mailto
        // links.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fi))
        intent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.fi)))
        } catch (e: Exception) {
            // A failure to launch the chooser is only logged.
            e.printStackTrace()
        }
        // Runs after any non-blank send attempt, including one whose launch failed.
        finish()
    }
}
