// Stand-in for the IronSource mediation adapter of Google Mobile Ads: only its "initialized" flag; see README.
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean a = new AtomicBoolean(false);
}
