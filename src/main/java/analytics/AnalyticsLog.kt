/*
 * Top-level shortcut that logs a name with the default event and no parameters.
 */
package analytics

fun logEvent(name: String) = Analytics.logEvent(name)
