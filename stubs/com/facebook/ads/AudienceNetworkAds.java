// Stand-in for the Audience Network SDK's AudienceNetworkAds: init succeeds at once and fetches nothing; see README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult initResult);
    }

    public static final class InitResult {
        private final String message;

        public InitResult(boolean success, String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.listener = initListener;
            return this;
        }

        /**
         * Reports success on the main looper without contacting any server. Nothing is reported
         * when no listener was set.
         */
        public void initialize() {
            final InitListener initListener = this.listener;
            if (initListener != null) {
                new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(new InitResult(true, "Initialized")));
            }
        }
    }
}
