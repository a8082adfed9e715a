/*
 * Stores each attribution it receives, null included, in the given AdjustHelper.
 */
package attribution

import com.adjust.sdk.AdjustAttribution

class AdjustAttributionCallback(val helper: AdjustHelper) {
    fun onAttribution(attribution: AdjustAttribution?) {
        helper.attribution = attribution
    }
}
