/*
 * Intent helpers. intentOf targets a class from the application context, and putExtraPairs stores
 * each pair with the putExtra overload that matches its runtime type. putParams forwards to
 * putExtraPairs, and startFrom starts the Intent and optionally finishes the calling activity.
 */
package util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.context.AppContext
import java.io.Serializable

fun intentOf(target: Class<*>): Intent = Intent(AppContext.get(), target)

fun Intent.putExtraPairs(vararg pairs: Pair<String, Any?>): Intent {
    for ((key, value) in pairs) {
        // Branch order picks the overload: a Bundle stops before Parcelable, a Parcelable before
        // Serializable, and a boxed Char lands in Serializable; anything else goes in as its
        // toString.
        when (value) {
            null -> putExtra(key, null as String?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> putExtra(key, value.toString())
        }
    }
    return this
}

fun Intent.putParams(vararg pairs: Pair<String, Any?>): Intent = putExtraPairs(*pairs)

fun Intent.startFrom(activity: Activity, finish: Boolean) {
    activity.startActivity(this)
    if (finish) {
        activity.finish()
    }
}
