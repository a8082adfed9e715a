package app.settings

// The paid-event details of one ad impression, as the event tracker forwards them.
class AdInfo(
    @JvmField var value: Double = 0.0,
    @JvmField var network: String = "",
    @JvmField var currency: String = "",
    @JvmField var precision: String = "",
    @JvmField var adSource: String = "",
    @JvmField var placement: String = "",
    @JvmField var id: String = "",
    @JvmField var adFormat: String = "",
    @JvmField var eventName: String? = null,
    @JvmField var adPlatform: String = "",
    @JvmField var adType: AdType = AdType.PRIMARY
)
