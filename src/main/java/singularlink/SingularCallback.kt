/*
 * Receives Singular attribution data and resolved link parameters, keeping the latest of each in
 * companion fields.
 */
package singularlink

import com.singular.sdk.SingularDeviceAttributionHandler
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams

// Kind 2: device attribution; kind 3: resolved links. Both keep what they got.
class SingularCallback(val kind: Int) : SingularDeviceAttributionHandler, SingularLinkHandler {
    override fun onDeviceAttributionInfoReceived(attributionInfo: MutableMap<String, Any>?) {
        attribution = attributionInfo
    }

    override fun onResolved(params: SingularLinkParams?) {
        link = params
    }

    companion object {
        /**
         * Shared by every instance and overwritten by each callback; null until the first one
         * arrives.
         */
        var attribution: Map<String, Any>? = null
        var link: SingularLinkParams? = null
    }
}
