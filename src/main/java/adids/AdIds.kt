/*
 * Process-wide, mutable app and ad unit identifiers, one per placement, exposed to Java as static
 * getters and setters so every reader shares one value.
 */
package adids

object AdIds {
    @JvmStatic var appId = ""
    @JvmStatic var appKey = ""
    @JvmStatic var bannerId = ""
    @JvmStatic var interstitialId = ""
    @JvmStatic var nativeId = ""
    @JvmStatic var rewardedId = ""
    @JvmStatic var resumeId = ""
    @JvmStatic var appOpenId = ""
    @JvmStatic var splashNativeId = ""
    @JvmStatic var exitNativeId = ""
    @JvmStatic var languageNativeId = ""
    @JvmStatic var onboardingNativeId = ""
    @JvmStatic var collapsibleBannerId = ""
    @JvmStatic var rewardedInterstitialId = ""
}
