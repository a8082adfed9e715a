/*
 * Process-wide string key, empty until assigned.
 */
package revenue

object RevenueReporter {
    @JvmStatic
    var key = ""
}
