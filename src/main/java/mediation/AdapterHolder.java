package mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

// A mediation adapter's ad: the callback its impressions and clicks are reported to.
public class AdapterHolder {
    public MediationAdCallback mediationCallback;
}
