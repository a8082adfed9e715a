/*
 * Alias that lets code refer to PrefStore as PreferenceDelegate.
 */
package prefs

typealias PreferenceDelegate<T> = app.fileops.PrefStore<T>
