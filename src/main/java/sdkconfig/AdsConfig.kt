/*
 * Mutable holder of ad, tracking and product settings, with empty strings by default; the
 * secondary constructor copies every field from another instance.
 */
package sdkconfig

import app.util.core.AppHelper

class AdsConfig() {
    var revenueKey = ""
    var trackingApiKey = ""
    var trackingServerUrl = ""
    var trackingAppId = ""
    var trackingChannel = ""
    var jsonConfigKey = ""
    var frequencyConfigKey = ""
    var placementConfigKey = ""
    var weeklyProductId = ""
    var yearlyProductId = ""
    var lifetimeProductId = ""
    /**
     * Read from AppHelper when the object is created, so later changes to that static are not seen
     * here.
     */
    var menuCallback: AppHelper = AppHelper.menuCallback

    constructor(builder: AdsConfig) : this() {
        revenueKey = builder.revenueKey
        trackingApiKey = builder.trackingApiKey
        trackingServerUrl = builder.trackingServerUrl
        trackingAppId = builder.trackingAppId
        trackingChannel = builder.trackingChannel
        jsonConfigKey = builder.jsonConfigKey
        frequencyConfigKey = builder.frequencyConfigKey
        placementConfigKey = builder.placementConfigKey
        weeklyProductId = builder.weeklyProductId
        yearlyProductId = builder.yearlyProductId
        lifetimeProductId = builder.lifetimeProductId
        // The callback is shared by reference, not duplicated.
        menuCallback = builder.menuCallback
    }
}
