/*
 * Sets up the ad SDKs for the app and sends each ad request to a loader for its format. initialize
 * can register the current device as a test device, then always starts MobileAds. Each load method
 * compares the record's path with a decoded string. On a match it starts a new loader for that
 * format with the activity, record and listener; otherwise it throws UnsupportedFormatException.
 * No state is kept between calls.
 */
package ads.init

import ad.listener.AdLoader
import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.ads2.AdEventListener
import app.config.ConnectionRecord
import ads2.AppOpenAdLoader
import ads2.BannerAdLoader
import ads2.InterstitialAdLoader
import ads2.NativeAdLoader
import ads2.RewardedAdController as RewardedAdLoader
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import strings.StringDecoder
import ad.model.AdErrorCode
import sdk.SdkConfig
import ad.error.UnsupportedFormatException

class AdsInitializer : AdLoader() {

    override fun initialize(application: Application, sdkConfig: SdkConfig) {
        // Test-device setup runs only when testMode is set; otherwise MobileAds starts with its
        // default request configuration.
        if (sdkConfig.testMode) {
            val requestConfigurationBuilder = RequestConfiguration.Builder()
            // Reads a secure setting named by a decoded string; getString returns null when the
            // setting is absent, which the fallback below handles.
            val androidId = Settings.Secure.getString(
                application.contentResolver,
                StringDecoder.decode("")
            )

            // A missing id or a matching device name falls back to a fixed id
            val deviceId = if (androidId == null || Build.DEVICE == StringDecoder.decode("")) {
                StringDecoder.decode("")
            } else {
                androidId
            }

            // getInstance throws NoSuchAlgorithmException for an unsupported algorithm name, and
            // nothing here catches it.
            val digest = MessageDigest.getInstance(StringDecoder.decode(""))
            digest.update(deviceId.toByteArray(Charsets.UTF_8))
            // BigInteger(1, ...) reads the digest bytes as a positive number, so the format string
            // never sees a sign; Locale.US keeps the output the same whatever the device locale
            // is.
            val hashedId = String.format(
                Locale.US,
                StringDecoder.decode(""),
                BigInteger(1, digest.digest())
            )
            // The builder gets a list holding just this one hashed id.
            requestConfigurationBuilder.setTestDeviceIds(listOf(hashedId))
            val configuration = requestConfigurationBuilder.build()
            // The Audience Network test flags are turned on together with the Google test
            // configuration, so test mode covers both SDKs.
            AdSettings.setTestMode(true)
            AdSettings.setDebugBuild(true)
            // The configuration is set before initialize is called below.
            MobileAds.setRequestConfiguration(configuration)
        }
        MobileAds.initialize(application)
    }

    override suspend fun loadNativeAd(
        activity: FragmentActivity,
        record: ConnectionRecord,
        listener: AdEventListener
    ): Any? {
        // Native ads accept exactly one path value; any other path throws rather than returning
        // null.
        return if (record.path == StringDecoder.decode("")) {
            NativeAdLoader().start(
                activity,
                record,
                listener,
            )
        } else {
            throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)
        }
    }

    override suspend fun loadBannerAd(
        activity: FragmentActivity,
        record: ConnectionRecord,
        listener: AdEventListener
    ): Any? {
        return if (record.path == StringDecoder.decode("")) {
            BannerAdLoader().start(
                activity,
                record,
                listener,
            )
        } else {
            throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)
        }
    }

    override suspend fun loadInterstitialAd(
        activity: FragmentActivity,
        record: ConnectionRecord,
        listener: AdEventListener
    ): Any? {
        // Interstitials are the only format here that accepts either of two path values.
        return if (record.path == StringDecoder.decode("") || record.path == StringDecoder.decode("")) {
            InterstitialAdLoader().start(
                activity,
                record,
                listener,
            )
        } else {
            throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)
        }
    }

    override suspend fun loadRewardedAd(
        activity: FragmentActivity,
        record: ConnectionRecord,
        listener: AdEventListener
    ): Any? {
        return if (record.path == StringDecoder.decode("")) {
            RewardedAdLoader().start(
                activity,
                record,
                listener,
            )
        } else {
            throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)
        }
    }

    override suspend fun loadAppOpenAd(
        activity: FragmentActivity,
        record: ConnectionRecord,
        listener: AdEventListener
    ): Any? {
        // App-open ads follow the same single-path check as the other formats.
        return if (record.path == StringDecoder.decode("")) {
            AppOpenAdLoader().start(
                activity,
                record,
                listener,
            )
        } else {
            throw UnsupportedFormatException(AdErrorCode.UNSUPPORTED)
        }
    }
}
