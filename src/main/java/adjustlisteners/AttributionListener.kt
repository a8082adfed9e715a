/*
 * Passes each Adjust attribution change, which may be null, straight on to the given callback.
 */
package adjustlisteners

import attribution.AdjustAttributionCallback
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

class AttributionListener(val callback: AdjustAttributionCallback, val kind: Int) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        callback.onAttribution(attribution)
    }
}
