/*
 * Extension shorthands on the activity's back dispatcher: fetch it, ask whether any callback is
 * enabled, and run back handling.
 */
package app.base

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

fun ComponentActivity.getBackDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

val OnBackPressedDispatcher.hasEnabledCallbacks: Boolean
    get() = hasEnabledCallbacks()

fun OnBackPressedDispatcher.dispatchBack() = onBackPressed()
