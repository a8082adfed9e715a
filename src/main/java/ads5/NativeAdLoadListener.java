/*
 * Connects a native-ad network's callbacks to a suspended ad load. A failed load becomes an
 * AdError2 with a numeric code and a description and is delivered as a failure. A successful load
 * is reported together with the owning loader. Both outcomes resume the same continuation through
 * AdResultHandler.
 */
package ads5;

import com.torvolia.core.api.AdError;
import com.torvolia.nativead.api.TUNativeNetworkListener;

import coroutines.AdResultHandler;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

import ad.adapter.AdFormatLoader;

import ad.error.AdError2;

public final class NativeAdLoadListener implements TUNativeNetworkListener {
    public final CancellableContinuationImpl loadCallback;
    public final AdFormatLoader owner;

    public NativeAdLoadListener(AdFormatLoader owner, CancellableContinuationImpl loadCallback) {
        this.loadCallback = loadCallback;
        this.owner = owner;
    }

    public final void onNativeAdLoadFail(AdError adError) {
        String code = adError != null ? adError.getCode() : null;
        // A missing code becomes -1, and a non-numeric code makes parseInt throw
        // NumberFormatException.
        int parseInt = code != null ? Integer.parseInt(code) : -1;
        String desc = adError != null ? adError.getDesc() : null;
        AdResultHandler.deliverFailure(this.loadCallback, new AdError2(parseInt, desc != null ? desc : ""));
    }

    public final void onNativeAdLoaded() {
        AdResultHandler.deliverLoaded(this.owner, this.loadCallback);
    }
}
