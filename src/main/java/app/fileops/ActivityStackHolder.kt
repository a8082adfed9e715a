/*
 * Holds one module-internal ActivityStack, created on the object's first access.
 */
package app.fileops

internal object ActivityStackHolder {
    val instance = ActivityStack()
}
