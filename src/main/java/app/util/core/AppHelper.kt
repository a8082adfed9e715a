/*
 * Gathers process-wide helpers and shared state in a companion object, with instance methods that
 * implement several small interfaces. The companion holds mutable globals (the application, a
 * token, optional callbacks and three AppHelper instances) that any caller may read or replace,
 * plus stateless helpers for string matching, lifecycle wiring, HTTP, config lookup, request
 * forwarding and editing text around the cursor. The text deletion works in three stages. It
 * validates the cursor, then widens the range by characters or by whole code points, and then
 * deletes only if the range touches a span of type c1.b0_2, growing it to cover each touched span.
 * Most interface methods throw, return a constant or do nothing.
 */
package app.util.core

import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.FragmentManager
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.d4_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.w0_2
import app.fetch.PopupItem
import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap
import network.RequestClient

class AppHelper() :
    m.b0_2,
    t1.c_2,
    mh.h_2,
    xd.f_2,
    y0.b_2 {

    /**
     * The argument is ignored; this just delegates to the no-argument constructor.
     */
    constructor(source: Any?) : this()

    companion object {
        // lateinit, so reading it before something assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var application: Application
        var token: String = ""
        var primaryCallback: Function0<*>? = null
        var secondaryCallback: Function1<String, *>? = null

        // menuCallback can be reassigned, while presenterCallback and loggingCallback are fixed.
        // All three are separate AppHelper instances.
        var menuCallback = AppHelper()
        var initializer: Function0<*>? = null
        var kindHandler: Function1<*, *>? = null
        val presenterCallback = AppHelper()
        val loggingCallback = AppHelper()

        // True when the strings are equal, or when current is exactly one balanced "(...)" group
        // whose trimmed inner text equals value. Example: "( abc )" against "abc" starts with '(',
        // its balance returns to 0 only at the last index, and its inner text " abc " trims to
        // "abc", so the result is true. "(a)(b)" fails because the balance hits 0 at index 2, and
        // "abc" fails at its first character.
        fun matchesParenthesizedGroup(
            current: String,
            value: String?
        ): Boolean {
            if (current == value) return true
            // An empty current can only match an empty value, and that case was already handled by
            // the equality check above.
            if (current.isEmpty()) return false

            var balance = 0

            for (i in current.indices) {
                val char = current[i]

                if (i == 0 && char != '(') {
                    return false
                } else {
                    if (char == '(') {
                        balance++
                    } else if (char == ')') {
                        balance--

                        if (balance == 0 && i != current.length - 1) {
                            return false
                        }
                    }
                }
            }

            // Because the first character is '(' and the loop exits when the group closes early,
            // the balance never goes negative. A nonzero balance therefore means unclosed
            // parentheses, as in "((a)".
            return if (balance == 0) {
                // A zero balance here implies a leading '(' and a trailing ')', so the length is
                // at least 2 and this substring drops exactly that outer pair.
                current.substring(1, current.length - 1)
                    .trim()
                    .toString() == value
            } else {
                false
            }
        }

        // Only owners whose lifecycle is a LifecycleRegistry receive the event; every other
        // activity is silently ignored.
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle: Lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        @Throws(IOException::class)
        fun openHttpConnection(urlStr: String): i3.a_2 {
            val connection = URL(urlStr).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return i3.a_2(connection)
        }

        // Any failure, whether from the lookup or from parsing, yields 0. For example a stored
        // "abc" returns 0, the same as a stored "0".
        fun getConfigLong(key: String): Long {
            return try {
                ConfigDatabase.instance.getConfigValue(key).toLong()
            } catch (ignored: Exception) {
                0L
            }
        }

        // Deletes text around a collapsed cursor, but only when the affected range touches at
        // least one c1.b0_2 span. It returns true only if it deleted something.
        fun deleteSurroundingText(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            c1.l_2.i

            if (editable == null ||
                inputConnection == null ||
                beforeLength < 0 ||
                afterLength < 0
            ) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }

            // Only a plain caret is handled; a selected range returns false without editing.
            if (selectionStart != selectionEnd) {
                return false
            }

            // In code-point mode a surrogate pair counts as one unit. Example: with "a😀|" and
            // beforeLength 1, the walk back meets the low surrogate, then the high surrogate, and
            // only then counts down, so the start moves back two chars.
            if (inCodePoints) {
                var charactersBeforeToDelete = Math.max(beforeLength, 0)
                val textLength: Int = editable.length

                // Walk back over the code points to be deleted before the cursor.
                var shouldDeleteComposingText = false
                if (selectionStart < 0 || textLength < selectionStart || charactersBeforeToDelete < 0) {
                    selectionStart = -1
                } else {
                    // The flag is true while a low surrogate has been passed and its high
                    // surrogate is expected next. A lone surrogate makes the walk fail with -1.
                    while (charactersBeforeToDelete > 0) {
                        --selectionStart
                        if (selectionStart < 0) {
                            // A low surrogate at the start of the text has no high surrogate.
                            selectionStart = if (shouldDeleteComposingText) -1 else 0
                            break
                        }
                        val c: Char = editable.get(selectionStart)
                        if (shouldDeleteComposingText) {
                            if (Character.isHighSurrogate(c)) {
                                --charactersBeforeToDelete
                            } else {
                                // Characters before deletion point are inconsistent.
                                selectionStart = -1
                                break
                            }
                            shouldDeleteComposingText = false
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isHighSurrogate(c)) {
                                // Characters before deletion point are inconsistent.
                                selectionStart = -1
                                break
                            }
                            shouldDeleteComposingText = true
                        } else {
                            --charactersBeforeToDelete
                        }
                    }
                }

                // Walk forward over the code points to be deleted after the cursor.
                var charactersAfterToDelete = Math.max(afterLength, 0)
                // The forward walk mirrors the backward one. A high surrogate sets the flag and
                // must be followed by a low surrogate before the count drops.
                val textLength2: Int = editable.length
                shouldDeleteComposingText = false
                if (selectionEnd < 0 || textLength2 < selectionEnd || charactersAfterToDelete < 0) {
                    selectionEnd = -1
                } else {
                    while (charactersAfterToDelete > 0) {
                        // Running out of text with no pair left open just stops. Fewer code points
                        // than asked are then deleted, so with "ab|c" and afterLength 5 the end
                        // becomes 3.
                        if (selectionEnd >= textLength2) {
                            // A high surrogate at the end of the text has no low surrogate.
                            if (shouldDeleteComposingText) {
                                selectionEnd = -1
                            }
                            break
                        }
                        val c: Char = editable.get(selectionEnd)
                        if (shouldDeleteComposingText) {
                            if (Character.isLowSurrogate(c)) {
                                --charactersAfterToDelete
                                ++selectionEnd
                            } else {
                                // Characters after deletion point are inconsistent.
                                selectionEnd = -1
                                break
                            }
                            shouldDeleteComposingText = false
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isLowSurrogate(c)) {
                                // Characters after deletion point are inconsistent.
                                selectionEnd = -1
                                break
                            }
                            shouldDeleteComposingText = true
                            ++selectionEnd
                        } else {
                            --charactersAfterToDelete
                            ++selectionEnd
                        }
                    }
                }

                // A -1 from either walk means a malformed surrogate next to the cursor, so nothing
                // is deleted.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Character mode clamps to the text bounds; for example, a cursor at 2 with
                // beforeLength 5 gives a start of 0.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }

            val spans = editable.getSpans(
                selectionStart, selectionEnd,
                c1.b0_2::class.java
            )

            // Without such a span, nothing is deleted and false is returned, even when the
            // computed range is valid.
            if (spans == null || spans.isEmpty()) {
                return false
            }

            // Extend the range so that every touched span is deleted as a whole.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // Example: with the cursor at 5 and beforeLength 1 the range is 4..5, and a span
                // covering 2..6 widens it to 2..6.
                selectionStart = Math.min(spanStart, selectionStart)
                selectionEnd = Math.max(spanEnd, selectionEnd)
            }
            selectionStart = Math.max(selectionStart, 0)
            selectionEnd = Math.min(selectionEnd, editable.length)

            // The batch edit wraps the deletion, so the input method receives the change as a
            // single update.
            inputConnection.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            inputConnection.endBatchEdit()
            return true
        }


        // On API 29 and later, activity lifecycle callbacks are registered directly on the
        // activity. On every level a report fragment is also attached under the androidx tag.
        fun initLifecycleDispatcher(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(
                    w0_2()
                )
            }
            val fm: FragmentManager = activity.fragmentManager
            // The tag lookup keeps repeated calls for the same activity from adding a second
            // report fragment.
            if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fm.beginTransaction()
                    .add(
                        ReportFragment(),
                        "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
                    )
                    .commit()
                // Attach the fragment right away instead of waiting for the queue.
                fm.executePendingTransactions()
            }
        }

        // Forwards everything to the shared RequestClient with a fixed false flag. The maps and
        // the block default to null.
        fun sendRequest(
            url: String,
            method: AnalyticsEvent,
            keySource: LinkedHashMap<String, Any>? = null,
            attrs: LinkedHashMap<String, Any>? = null,
            block: PopupItem? = null
        ) {

            RequestClient.shared.instance.request(url,
                method, false, keySource, attrs, block)
        }

    }

    /**
     * Never returns normally; the given error is always rethrown.
     */
    override fun a(error: y0.a_2): Any {
        throw error
    }

    override fun b(
        value: m.o_2?,
        flag: Boolean
    ) {

    }

    /**
     * Looks up xf.a_2 in the container and wraps the result in an xf.b_2 together with 0.
     */
    override fun c(container: d4_2): Any {
        return xf.b_2(container.a(xf.a_2::class.java), 0)
    }

    override fun d() {

    }

    /**
     * Always reports false, whatever value is passed in.
     */
    override fun e(value: m.o_2?): Boolean {
        return false
    }

    /**
     * For codes 6 to 8 the value is cast to Throwable, so a non-Throwable value there throws
     * ClassCastException. All other codes are ignored.
     */
    override fun f(code: Int, value: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val err = value as Throwable?
        }
    }

    fun checkLoggable(level: Int) {
        // Only levels below Log.INFO (4) reach Log.isLoggable.
        if (4 > level) {
            Log.isLoggable("FirebaseCrashlytics", level)
        }
    }

    @SuppressLint("WrongConstant")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        manager: PackageManager,
        packageName: String
    ): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed. The returned array can
        // be null.
        val packageInfo = manager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }

    /**
     * Always returns false without reading the spannable.
     */
    fun handleSpannable(spannable: Spannable): Boolean {
        return false
    }


}
