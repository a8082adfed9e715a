// Stand-in for the Vungle mediation adapter's app-open ad base: holds what it was given, loads nothing; see README.
package appopen;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

import factory.VungleFactory;

public abstract class VungleAppOpenAd implements MediationAppOpenAd {
    public final MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> mediationAdLoadCallback;
    public final VungleFactory vungleFactory;

    public VungleAppOpenAd(
            MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> mediationAdLoadCallback,
            VungleFactory vungleFactory
    ) {
        this.mediationAppOpenAdConfiguration = mediationAppOpenAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.vungleFactory = vungleFactory;
    }

    public abstract String getAdMarkup(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration);

    public abstract void updateAdConfig(AdConfig adConfig, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration);
}
