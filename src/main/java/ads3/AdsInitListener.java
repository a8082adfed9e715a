/*
 * Receives the ad SDK's initialization callback, decodes a string and reads the result message,
 * keeping neither value.
 */
package ads3;

import com.facebook.ads.AudienceNetworkAds;

import strings.StringDecoder;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Triggered when SDK initialization is complete
        StringDecoder.decode("");

        result.getMessage();
    }
}
