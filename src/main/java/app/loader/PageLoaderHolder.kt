/*
 * One shared PageLoader, created when this object is first used.
 */
package app.loader

object PageLoaderHolder {
    @JvmField
    val instance = PageLoader()
}
