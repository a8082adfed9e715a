package app.loader

/** Registers one key's tracked event names on [loader] and hands [next] on to the enclosing call. */
object TrackingConfig {
    @JvmStatic
    fun chain(next: String, loader: PageLoader, key: String, siteId: String, pageId: String, siteCode: String): String {
        loader.register(key, siteId, pageId, siteCode)
        return next
    }
}
