/*
 * Reports an amount in the given currency as revenue through the Singular SDK.
 */
package app.revenue

import app.settings.AdType
import com.singular.sdk.Singular

object SingularRevenue {
    @JvmStatic
    fun track(adType: AdType, currency: String, value: Double) {
        Singular.revenue(currency, value)
    }
}
