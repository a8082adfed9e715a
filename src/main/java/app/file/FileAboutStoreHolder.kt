/*
 * Holds one shared FileAboutStore, created on the object's first access.
 */
package app.file

object FileAboutStoreHolder {
    @JvmField
    val instance: FileAboutStore = FileAboutStore()
}
