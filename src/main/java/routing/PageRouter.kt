/*
 * Remembers one page class until it is replaced; nextPage() returns it without clearing it.
 */
package routing

object PageRouter {
    private var next: Class<*>? = null

    @JvmStatic
    fun setNextPage(page: Class<*>?) {
        next = page
    }

    @JvmStatic
    fun nextPage(): Class<*>? = next
}
