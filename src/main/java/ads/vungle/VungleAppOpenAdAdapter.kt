/*
 * Adapts the shared app open ad flow to loads that come without ad markup. The constructor passes
 * the configuration, load callback and factory straight to the base class. The two overrides
 * supply null as the markup and leave any given ad config exactly as it arrives.
 */
package ads.vungle

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

import appopen.VungleAppOpenAd
import factory.VungleFactory

/**
 * App open ad that is loaded without an ad markup and leaves the ad config unchanged.
 */
class VungleAppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: VungleFactory,
) : VungleAppOpenAd(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory) {
    override fun getAdMarkup(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? = null

    override fun updateAdConfig(config: AdConfig?, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {}
}
