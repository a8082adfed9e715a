/*
 * Base for ad startup modules, with an optional request provider that starts null.
 */
package admodules

import adrequest.AdRequestProvider
import startup.SdkModule

abstract class AdModule : SdkModule {
    var requestProvider: AdRequestProvider? = null
}
