/*
 * Mutable bag of SDK options: app identity, ad unit ids, attribution tokens, environment, a debug
 * flag and a sync interval, all empty, false or zero by default. The copy constructor takes every
 * field from another instance.
 */
package sdkconfig

class SdkOptions() {
    var appId = ""
    var appKey = ""
    var adsConfig = AdsConfig()
    var interstitialId = ""
    var bannerBackupId = ""
    var openAdBackupId = ""
    var openAdId = ""
    var adjustAppToken = ""
    var resumeId = ""
    var adjustPurchaseToken = ""
    var singularApiKey = ""
    var exitNativeId = ""
    var singularSecret = ""
    var environment = ""
    var splashId = ""
    var rewardedId = ""
    var splashNativeId = ""
    var bannerId = ""
    var nativeId = ""
    var languageNativeId = ""
    var onboardingNativeId = ""
    var collapsibleBannerId = ""
    var mrecId = ""
    var rewardedInterstitialId = ""
    var homeNativeId = ""
    var fullscreenNativeId = ""
    var isDebug = false
    var nativeBackupId = ""
    var appOpenId = ""
    var syncIntervalMillis = 0L

    /**
     * Any field added to the class must also be copied here, or copies will silently keep its
     * default.
     */
    constructor(builder: SdkOptions) : this() {
        appId = builder.appId
        appKey = builder.appKey
        // Only the reference is copied, so the copy and its source share one AdsConfig, and
        // changes made through either show in both.
        adsConfig = builder.adsConfig
        interstitialId = builder.interstitialId
        bannerBackupId = builder.bannerBackupId
        openAdBackupId = builder.openAdBackupId
        openAdId = builder.openAdId
        adjustAppToken = builder.adjustAppToken
        resumeId = builder.resumeId
        adjustPurchaseToken = builder.adjustPurchaseToken
        singularApiKey = builder.singularApiKey
        exitNativeId = builder.exitNativeId
        singularSecret = builder.singularSecret
        environment = builder.environment
        splashId = builder.splashId
        rewardedId = builder.rewardedId
        splashNativeId = builder.splashNativeId
        bannerId = builder.bannerId
        nativeId = builder.nativeId
        languageNativeId = builder.languageNativeId
        onboardingNativeId = builder.onboardingNativeId
        collapsibleBannerId = builder.collapsibleBannerId
        mrecId = builder.mrecId
        rewardedInterstitialId = builder.rewardedInterstitialId
        homeNativeId = builder.homeNativeId
        fullscreenNativeId = builder.fullscreenNativeId
        isDebug = builder.isDebug
        nativeBackupId = builder.nativeBackupId
        appOpenId = builder.appOpenId
        syncIntervalMillis = builder.syncIntervalMillis
    }
}
