// Stand-in for Google Mobile Ads' AdValue: the value a paid event reports; see README.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return this.precisionType;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public long getValueMicros() {
        return this.valueMicros;
    }
}
