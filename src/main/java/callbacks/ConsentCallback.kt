package callbacks

import actions.PageAction
import analytics.Analytics
import analytics.AnalyticsEvent
import strings.StringDecoder

// Runs when the consent step ends: records the answer, logs it, then lets the page go on.
class ConsentCallback(
    val isFileSource: Boolean,
    val consentAction: ConsentAction,
    val pageAction: PageAction
) : (Boolean) -> Unit {
    override fun invoke(canRequestAds: Boolean) {
        consentAction.invoke(canRequestAds)
        Analytics.log(StringDecoder.decode(if (isFileSource) "" else ""), AnalyticsEvent.CONSENT)
        pageAction.invoke()
    }
}
